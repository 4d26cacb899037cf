/*
 * Binds the horoscope detail layout. Its views are resolved into slots; the presenter's loading
 * and empty flags go to the included progress bar, and the current horoscope's fields fill nine
 * TextViews. Pending work is a bitmask: setViewModel, LiveData change callbacks and invalidateAll
 * each set bits. executeBindings reads and clears those bits under the object lock, then refreshes
 * only the groups whose bits are set. Each pass re-registers observers on the presenter's
 * isLoaded, horoscopes and isEmpty LiveData. Later value changes therefore come back through
 * onFieldChange and trigger another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.weearn.R;

public class HoroscopeBinding extends BaseHoroscopeBinding {

    /**
     * Tells mapBindings that the root (index 0) includes progress_bar_layout, whose binding goes
     * into slot 10 of the 27-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to slots 11 to 26; for example R.id.rlHoroscope lands in slot 14, which the
     * private constructor passes on as rlHoroscope.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"progress_bar_layout"}, new int[]{10}, new int[]{R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adInMobiContainer, 11);
        sViewsWithIds.put(R.id.rlHead, 12);
        sViewsWithIds.put(R.id.ivHoroscope, 13);
        sViewsWithIds.put(R.id.rlHoroscope, 14);
        sViewsWithIds.put(R.id.tvHoroscopeHead, 15);
        sViewsWithIds.put(R.id.rlCompatibilty, 16);
        sViewsWithIds.put(R.id.tvCompatibilityText, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.ivCompatability, 19);
        sViewsWithIds.put(R.id.rlLucky, 20);
        sViewsWithIds.put(R.id.textView13, 21);
        sViewsWithIds.put(R.id.textView15, 22);
        sViewsWithIds.put(R.id.textView14, 23);
        sViewsWithIds.put(R.id.textView17, 24);
        sViewsWithIds.put(R.id.vCenter, 25);
        sViewsWithIds.put(R.id.adContainer, 26);
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; after
     * that, every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public HoroscopeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills the 27-slot array by view tag, the id map
        // and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HoroscopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: slot 0 is the root RelativeLayout (rlRoot), slot 10
        // the included progress bar, and slots 1 to 9 the bound text views. A slot whose view type
        // doesn't match its cast throws ClassCastException here.
        super(bindingComponent, root, 4, (android.widget.RelativeLayout) bindings[26], (com.startapp.sdk.ads.banner.Banner) bindings[11], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[13], (app.databinding.ProgressBarBinding) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.view.View) bindings[25], (android.view.View) bindings[18]
            );
        // Clears the tags mapBindings used to locate the bound views, now that direct references
        // are held.
        this.rlRoot.setTag(null);
        this.tvLuckyNumber.setTag(null);
        this.tvLuckyColor.setTag(null);
        this.tvLuckyDay.setTag(null);
        this.tvLuckyTime.setTag(null);
        this.tvLuckyWord.setTag(null);
        this.tvLuckyGem.setTag(null);
        this.tvHoroscopeBody.setTag(null);
        this.tvHoroscopeTitle.setTag(null);
        this.tvMood.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone selects every group: it is part of
                // each of the masks 0x32, 0x34 and 0x38 tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its next pass also rebinds everything.
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the id this class notifies for viewModel; any other id is ignored and reported
        // back as not set.
        if (5 == variableId) {
            setViewModel((app.horoscope.detail.HoroscopeDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.horoscope.detail.HoroscopeDetailPresenter viewModel) {
        // The field is stored before the bit is set. 0x10 is in all three group masks, so the next
        // pass re-reads isLoaded, horoscopes and isEmpty from the new presenter and moves the
        // observers to them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (1 isLoaded, 2 horoscopes,
        // 3 isEmpty), or 0 for the progress bar; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHoroscopes((androidx.lifecycle.LiveData<app.model2.Horoscope>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressBar(app.databinding.ProgressBarBinding ProgressBar, int fieldId) {
        // Only field id 0 counts as a change, and returning true lets the framework schedule a
        // rebind. Bit 0x1 is in none of the masks tested in executeBindings, so this change alone
        // only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoaded, int fieldId) {
        // 0x2 matches only mask 0x32, so the next pass just re-reads isLoaded and calls setLoaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelHoroscopes(androidx.lifecycle.LiveData<app.model2.Horoscope> ViewModelHoroscopes, int fieldId) {
        // 0x4 matches only mask 0x34, so a new horoscope value rewrites the nine text views
        // without touching the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        // 0x8 matches only mask 0x38, refreshing just the progress bar's empty state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHoroscopesMood = null;
        java.lang.String viewModelHoroscopesTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoaded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        app.horoscope.detail.HoroscopeDetailPresenter viewModel = mViewModel;
        java.lang.String viewModelHoroscopesLuckyDay = null;
        java.lang.String viewModelHoroscopesLuckyColor = null;
        java.lang.String viewModelHoroscopesBody = null;
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        java.lang.String viewModelHoroscopesLuckyGem = null;
        java.lang.String viewModelHoroscopesLuckyWord = null;
        androidx.lifecycle.LiveData<app.model2.Horoscope> viewModelHoroscopes = null;
        java.lang.String viewModelHoroscopesLuckyNumber = null;
        java.lang.String viewModelHoroscopesLuckyTime = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;

        // 0x3e covers every bit except the progress bar's 0x1. For example, flags of 0x4 skip the
        // isLoaded and isEmpty reads and run only the horoscopes block.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.isLoaded;
                    }

                    // With a null presenter this registers null, which drops any earlier
                    // observation of slot 1, and the value passed to setLoaded stays null.
                    updateLiveDataRegistration(1, viewModelIsLoaded);


                    if (viewModelIsLoaded != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelIsLoadedGetValue = viewModelIsLoaded.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.horoscopes
                        viewModelHoroscopes = viewModel.horoscopes;
                    }

                    updateLiveDataRegistration(2, viewModelHoroscopes);


                    // Each read below is null-guarded, so a missing LiveData or value leaves all
                    // nine strings null and the text views end up empty.
                    if (viewModelHoroscopes != null) {
                        // read viewModel.horoscopes.getValue()
                        app.model2.Horoscope viewModelHoroscopesGetValue = viewModelHoroscopes.getValue();


                        // The lucky-colour text comes from the model's color field and the body
                        // text from description; the other seven read fields with matching names.
                        if (viewModelHoroscopesGetValue != null) {
                            // read viewModel.horoscopes.getValue().mood
                            viewModelHoroscopesMood = viewModelHoroscopesGetValue.mood;
                            // read viewModel.horoscopes.getValue().title
                            viewModelHoroscopesTitle = viewModelHoroscopesGetValue.title;
                            // read viewModel.horoscopes.getValue().luckyColor
                            viewModelHoroscopesLuckyColor = viewModelHoroscopesGetValue.color;
                            // read viewModel.horoscopes.getValue().body
                            viewModelHoroscopesBody = viewModelHoroscopesGetValue.description;
                            // read viewModel.horoscopes.getValue().luckyDay
                            viewModelHoroscopesLuckyDay = viewModelHoroscopesGetValue.luckyDay;
                            // read viewModel.horoscopes.getValue().luckyGem
                            viewModelHoroscopesLuckyGem = viewModelHoroscopesGetValue.luckyGem;
                            // read viewModel.horoscopes.getValue().luckyWord
                            viewModelHoroscopesLuckyWord = viewModelHoroscopesGetValue.luckyWord;
                            // read viewModel.horoscopes.getValue().luckyTime
                            viewModelHoroscopesLuckyTime = viewModelHoroscopesGetValue.luckyTime;
                            // read viewModel.horoscopes.getValue().luckyNumber
                            viewModelHoroscopesLuckyNumber = viewModelHoroscopesGetValue.luckyNumber;
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }

                    updateLiveDataRegistration(3, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBarLayout.setLoaded(viewModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBarLayout.setEmpty(viewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same
            // contents, so rerunning this block after a presenter swap leaves identical text
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyNumber, viewModelHoroscopesLuckyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyColor, viewModelHoroscopesLuckyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyDay, viewModelHoroscopesLuckyDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyTime, viewModelHoroscopesLuckyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyWord, viewModelHoroscopesLuckyWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGem, viewModelHoroscopesLuckyGem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoroscopeBody, viewModelHoroscopesBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoroscopeTitle, viewModelHoroscopesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMood, viewModelHoroscopesMood);
        }
        // Runs after setLoaded and setEmpty, so the included binding applies the values just
        // handed to it within this same pass.
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the included binding, so its LiveData observation follows the same
        // lifecycle.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoaded
        flag 2 (0x4L): viewModel.horoscopes
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
