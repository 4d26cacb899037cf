/*
 * Binds a pager screen to a JokeViewModel. The root holds an included progress-bar layout, two ad
 * containers and a ViewPager2. Only the view model's loading and items LiveData are bound, and
 * both feed the progress-bar include. Each change, or a new view model, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits, re-reads the affected
 * LiveData and pushes their values into the include before running its pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class PagerBinding extends PagerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the progress-bar layout at slot 1. Slots 2 to 4 are the ad
        // containers and the pager, found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_layout"},
            new int[] {1},
            new int[] {app.weearn.R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.adContainer, 2);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 3);
        sViewsWithIds.put(app.weearn.R.id.pager, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped: the root, the include, two ad containers and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (ids 0 to 2 in onFieldChange), which
        // differs from the five view slots.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[2]
            , (com.startapp.sdk.ads.banner.Banner) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (ProgressBarBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the rebind-all bit, so the first pass reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which both masks in executeBindings
                // contain.
                mDirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id. A non-null object that is not a JokeViewModel makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((app.joke.quote.JokeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.joke.quote.JokeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both read masks, so a new view model, or null, refreshes loading and items
            // in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its own LiveData observation follows this
        // screen.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading LiveData and id 2 the items LiveData, matching the registrations in
        // executeBindings. Id 1 is the included progress-bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                return onChangeProgressBarLayout(fieldId);
            case 2 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBarLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.joke.quote.JokeViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelItemsGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModelItems = null;

        // 0x1d is every bit but 0x2. A change in the include alone (0x2) skips the reads and only
        // runs the include's bindings.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is loading, view model or rebind-all. Example: setViewModel leaves 0x8, and
            // both 0x8 & 0x19 and 0x8 & 0x1c are nonzero, so both LiveData are re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registered under local id 0 whether or not a view model exists. Later updates
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                // Registered under local id 2, which onFieldChange routes to the items handler.
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Null is passed when there is no view model or the LiveData has no value yet.
            this.progressBarLayout.setLoading(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBarLayout.setItems(viewModelItemsGetValue);
        }
        // Runs after the setters, so the include renders the values set just above.
        executeBindingsOn(progressBarLayout);
    }
    // 0x1 viewModel.loading, 0x2 progressBarLayout, 0x4 viewModel.items, 0x8 viewModel, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
