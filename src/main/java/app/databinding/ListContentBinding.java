/*
 * Binds a transaction list screen to a TransactionViewModel. The screen's root holds an included
 * recycler-view layout, an included progress-bar layout and two ad containers. Setting the view
 * model, or a change in one of its three LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected LiveData and re-registers observers for them. It then pushes the values into the two
 * included bindings before running their own pending bindings, and those includes share this
 * binding's lifecycle owner and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ListContentBinding extends ListContentBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes what the root view (slot 0) includes: the recycler-view layout goes to slot 1
        // and the progress-bar layout to slot 2. The size 5 matches the five view slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view", "progress_bar_layout"},
            new int[] {1, 2},
            new int[] {app.weearn.R.layout.recycler_view,
                app.weearn.R.layout.progress_bar_layout});
        // Views found by id that carry no binding expressions. The two ad containers take slots 3
        // and 4, so together with the includes the array has five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.adContainer, 3);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns those five objects indexed by slot,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observed local fields (ids 0 to 4 as routed in
        // onFieldChange), not the slot count. Each cast must match the slot layout above, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (com.startapp.sdk.ads.banner.Banner) bindings[4]
            , (ProgressBarBinding) bindings[2]
            , (ListBindingBase) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings reads all three LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // rebind-all bit. Every mask in executeBindings includes that bit, so the next
                // pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        recyclerView.invalidateAll();
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view-model id. The cast below throws ClassCastException if a
        // non-null object is not a TransactionViewModel.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((app.transaction.ui.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.transaction.ui.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three masks in executeBindings, so a new view model, or null,
            // re-reads and re-registers loading, title and items in the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners that variable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        recyclerView.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the included bindings, and 2 to 4 are the LiveData registered
        // under those ids in executeBindings. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarLayout(fieldId);
            case 1 :
                return onChangeRecyclerView(fieldId);
            case 2 :
                return onChangeViewModelLoading(fieldId);
            case 3 :
                return onChangeViewModelTitle(fieldId);
            case 4 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressBarLayout(int fieldId) {
        // Only field id 0 marks the include dirty. Any other field id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // A LiveData update arrives with field id 0, so it sets bit 0x4 and returns true, which
        // lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.transaction.ui.TransactionViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelItemsGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        app.model2.EmptyState viewModelTitleGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<app.model2.EmptyState> viewModelTitle = null;
        LiveData<java.lang.Boolean> viewModelItems = null;

        // 0x7c covers bits 0x4 through 0x40. When only 0x1 or 0x2 is set, nothing is re-read and
        // only the included bindings run.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x64 is loading, view model or rebind-all. Example: if only isLoaded changes,
            // dirtyFlags is 0x4, so only this branch runs. The title and items masks (0x68, 0x70)
            // miss, so their null locals are never pushed.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoaded;
                }
                // Registers under local id 2 even when the LiveData is null (no view model). Later
                // updates come back through onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    // getValue can be null before the LiveData holds a value, and that null is
                    // passed on to the include as is.
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.viewMessage;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.isEmpty;
                }
                updateLiveDataRegistration(4, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // These setters use the same masks as the reads above, so a value is pushed only when
            // it was freshly read in this pass.
            this.progressBarLayout.setItems(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progressBarLayout.setLoading(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The EmptyState value from the title LiveData is handed to the recycler-view binding
            // as its view model.
            this.recyclerView.setViewModel(viewModelTitleGetValue);
        }
        // Runs the includes' own pending bindings after their inputs were set, so they render the
        // new values in this same pass.
        executeBindingsOn(recyclerView);
        executeBindingsOn(progressBarLayout);
    }
    // 0x1 progressBarLayout, 0x2 recyclerView, 0x4 viewModel.loading, 0x8 viewModel.title,
    // 0x10 viewModel.items, 0x20 viewModel, 0x40 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
