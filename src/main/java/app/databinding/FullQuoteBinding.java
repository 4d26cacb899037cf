/*
 * Connects a FullQuoteViewModel to the pager layout and its included progress bar. The constructor
 * maps views into five slots and calls invalidateAll. After that, setViewModel and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock and re-registers and reads only the isLoaded or isEmpty LiveData whose mask
 * matches. It then pushes the values into the progress bar binding and runs that binding in the
 * same pass. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.weearn.R;

/**
 * Binds the home pager layout. The included progress bar follows the view model's isLoaded and
 * isEmpty LiveData, with dirty bits as listed in the flag mapping at the end of the class.
 */
public class FullQuoteBinding extends FullQuoteBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * mapBindings fills one of these slots only when it finds that id under the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized like the mapBindings array below (5 slots). Slot 0 is the root, slot 1 the
        // included progress bar, and slots 2 to 4 the views reached by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"progress_bar_layout"}, new int[]{1}, new int[]{R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.adInMobiContainer, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor casts by index.
     */
    public FullQuoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullQuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching onFieldChange ids 0 to 2. The casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 3, (android.widget.RelativeLayout) bindings[2], (com.startapp.sdk.ads.banner.Banner) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[4], (app.databinding.ProgressBarBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the root's tag is cleared once it is
        // taken; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls into progressBarLayout, which the super constructor has just
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10 alone. 0x10 sits in 0x1d, 0x19 and 0x1c,
                // so the next pass takes every branch.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are refreshed on the next pass.
        progressBarLayout.invalidateAll();
        // Schedules a pass rather than binding at once, so several invalidations in a row collapse
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any bit of this binding is set or when the included progress
            // bar still has its own work.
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
        // 5 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows it was not accepted, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((app.quote.FullQuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.quote.FullQuoteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read both LiveData fields from the new model and move
            // their observers. A null model unregisters them and passes null to the progress bar.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that variable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the ids given to updateLiveDataRegistration in executeBindings: 0
        // for isLoaded and 2 for isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaded((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the isLoaded LiveData registered in slot 0 emits. The value is not read here;
     * executeBindings reads getValue() later.
     */
    public final boolean onChangeViewModelIsLoaded(LiveData<Boolean> ViewModelIsLoaded, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit and returns true, which makes the
        // library schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x2 & 0x1d is 0, so this bit alone reads no LiveData and calls no setter; the pass only
     * reaches executeBindingsOn.
     */
    public final boolean onChangeProgressBar(app.databinding.ProgressBarBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Example: a lone 0x4 gives 0x4 & 0x19 = 0 and 0x4 & 0x1c = 0x4, so only isEmpty is re-read
     * and only setEmpty is called.
     */
    public final boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null for a null model, a null LiveData or a LiveData with no value yet, and
        // that null is what the setters receive.
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoaded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        // Read once, so both branches in this pass work from the same model.
        app.quote.FullQuoteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 covers isLoaded, viewModel and invalidate-all. A lone isLoaded change (0x1)
            // skips the isEmpty branch, since 0x1 & 0x1c is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.isLoaded;
                    }

                    // Called even with null, so an observer on a previous model's LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelIsLoaded);


                    if (viewModelIsLoaded != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelIsLoadedGetValue = viewModelIsLoaded.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }

                    updateLiveDataRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by the same mask as the read, so the setter runs only when its value was
            // just recomputed; a pass for isEmpty alone leaves loaded untouched.
            this.progressBarLayout.setLoaded(viewModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBarLayout.setEmpty(viewModelIsEmptyGetValue);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed with this owner.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaded
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
