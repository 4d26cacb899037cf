/*
 * Binds a PaymentViewModel to the included progress bar of a payment list built on
 * AbstractListBinding. Changes arrive three ways: setViewModel sets 0x8, invalidateAll sets 0x10,
 * and LiveData callbacks through onFieldChange set 0x1 or 0x4. Each of these only sets bits and
 * requests a rebind. executeBindings snapshots the bits and re-registers and reads the LiveData
 * each mask selects. It then calls setLoaded and setEmpty and runs the progress bar binding last.
 * progressBar and mViewModel come from AbstractListBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Payment list layout. From PaymentViewModel it binds only the progress bar's loaded and empty
 * values.
 */
public class PaymentListBinding extends AbstractListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The progress bar include sits under the root and fills slot 1, and slots 2 to
        // 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(0,
                new String[]{"progress_bar_layout"},
                new int[]{1},
                new int[]{app.weearn.R.layout.progress_bar_layout});
        // These views take their slots by id; only the root and the include are found another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.tvSelectPayment, 2);
        sViewsWithIds.put(app.weearn.R.id.rcList, 3);
        sViewsWithIds.put(app.weearn.R.id.adContainer, 4);
        sViewsWithIds.put(app.weearn.R.id.adContainer2, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree once into six slots, which the private constructor casts by
     * index.
     */
    public PaymentListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for loaded, 1 for the progress bar, 2 for empty. These must
        // agree with the flag table below.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[4]
                , (com.startapp.sdk.ads.banner.Banner) bindings[5]
                , (app.databinding.ProgressBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // The root's tag is cleared once mapBindings has taken it, and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so everything recomputes.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its own bindings rerun and not just the two
        // values pushed into it.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts, so a pass is due while either binding has
        // bits set.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 belongs to this layout, and false tells the caller the variable was not taken.
        // A value of another type throws ClassCastException.
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setViewModel((app.chooser.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.chooser.PaymentViewModel ViewModel) {
        // Stored before the bits are set, so the pass requested below reads this model.
        this.mViewModel = ViewModel;
        // Flag 0x8 is in both value masks, so a new or null view model rereads loaded and empty.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that variable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to flag 0x1, slot 1 to 0x2 and slot 2 to 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                // The changed object is not passed on; each handler only needs the field id to
                // decide.
                return onChangeViewModelLoaded(fieldId);
            case 1 :
                return onChangeProgressBar(fieldId);
            case 2 :
                return onChangeViewModelEmpty(fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    public final boolean onChangeViewModelLoaded(int fieldId) {
        // Any other field id leaves the flags as they are and returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 & 0x1d is 0, so this bit alone reads no LiveData; it only keeps hasPendingBindings true
     * until a pass clears it.
     */
    public final boolean onChangeProgressBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a lone 0x4 gives 0x4 & 0x19 = 0 and 0x4 & 0x1c = 0x4, so only the empty value is
     * re-read and only setEmpty runs.
     */
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its own LiveData with the same owner as this binding.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null for a null model, a null LiveData or one with no value yet, and that
        // null is what the setters receive.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
        java.lang.Boolean viewModelLoadedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        // Read once, so both branches use the same model for the whole pass.
        app.chooser.PaymentViewModel viewModel = mViewModel;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. The progress bar flag 0x2 is left out because that
        // binding runs through executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is loaded (0x1) plus the view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.isLoaded;
                    }
                    // Slot 0 feeds flag 0x1 through onChangeViewModelLoaded. A null value drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelLoaded);


                // getValue() is null before the LiveData first receives a value, and setLoaded
                // then gets null.
                if (viewModelLoaded != null) {
                    // read viewModel.loaded.getValue()
                    viewModelLoadedGetValue = viewModelLoaded.getValue();
                }
            }
            // 0x1c is empty (0x4) plus the view model and full invalidation flags.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.isEmpty;
                    }
                    // Slot 2 feeds flag 0x4 through onChangeViewModelEmpty.
                    updateLiveDataRegistration(2, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }
            }
        }
        // Example: setViewModel alone gives 0x8. Both 0x8 & 0x19 and 0x8 & 0x1c are non-zero, so
        // both setters run, each with null when the model is null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setLoaded(viewModelLoadedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setEmpty(viewModelEmptyGetValue);
        }
        // The included bar binds after setLoaded and setEmpty, so it sees both new values.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaded
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
