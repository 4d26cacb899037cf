/*
 * Binds the dashboard list layout by feeding the view model's loaded and empty LiveData into the
 * included progress bar binding. Changes arrive as dirty bits: setViewModel sets 0x8, LiveData in
 * observer slots 1 and 2 set 0x2 and 0x4 through onFieldChange, and invalidateAll sets 0x10, which
 * every mask in executeBindings includes. executeBindings takes and clears the bits, re-reads only
 * the LiveData whose mask matches, pushes the values into the progress bar and then runs the
 * child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyListBinding extends AbstractMyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array; index 1, the inner ConstraintLayout, includes
        // progress_bar_layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                9);
        sIncludes.setIncludes(1,
                new String[]{"progress_bar_layout"},
                new int[]{2},
                new int[]{app.weearn.R.layout.progress_bar_layout});
        // Maps view ids to slots 3 to 8, matching the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.toolbar, 3);
        sViewsWithIds.put(app.weearn.R.id.tvAppMessage, 4);
        sViewsWithIds.put(app.weearn.R.id.rcMyList, 5);
        sViewsWithIds.put(app.weearn.R.id.btnCheckIn, 6);
        sViewsWithIds.put(app.weearn.R.id.adContainer, 7);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 8);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MyListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the progress bar, 1 for loaded, 2 for empty. This order
        // differs from PaymentListBinding.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[7]
                , (com.startapp.sdk.ads.banner.Banner) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (app.databinding.ProgressBarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside masks 0x1e, 0x1a and 0x1c, so
                // the next pass re-reads both LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views rebind in the same pass.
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
        // Also pending when only the included progress bar has work queued.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setViewModel((app.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.dashboard.DashboardViewModel ViewModel) {
        // Stored before the flag is set so the pass started by requestRebind reads the new model;
        // 0x8 is in both 0x1a and 0x1c, so loaded and empty are both re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the observer slot given to updateLiveDataRegistration; a true result
        // marks this binding for another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar(fieldId);
            case 1 :
                return onChangeViewModelLoaded(fieldId);
            case 2 :
                return onChangeViewModelEmpty(fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    public final boolean onChangeProgressBar(int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // LiveData observers need an owner; forwarding it keeps the child's observers on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
        java.lang.Boolean viewModelLoadedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        app.dashboard.DashboardViewModel viewModel = mViewModel;

        // Example: if only the empty LiveData fires, slot 2 sets 0x4, which hits 0x1e and 0x1c but
        // not 0x1a, so only empty is re-read and only setEmpty runs. Bit 0x1 is in no mask; a
        // progress bar change is picked up by executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // With no view model both values stay null and are passed to the progress bar
                    // as null.
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                    // Loaded uses slot 1 here, not 0, and must stay in step with
                    // onChangeViewModelLoaded. A null value drops the old observer.
                    updateLiveDataRegistration(1, viewModelLoaded);


                if (viewModelLoaded != null) {
                    // read viewModel.loaded.getValue()
                    viewModelLoadedGetValue = viewModelLoaded.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Slot 2 feeds flag 0x4 through onChangeViewModelEmpty.
                    updateLiveDataRegistration(2, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setEmpty(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setLoaded(viewModelLoadedGetValue);
        }
        // Runs the child's pending bindings after its variables are set, so the new values reach
        // its views in this pass.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.loaded
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
