/*
 * Binds a screen whose root ConstraintLayout includes a list layout and a progress layout, and
 * which maps two ad views by id. State flows one way. setViewModel or a LiveData change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes the bits, re-reads only the
 * LiveData whose masks are hit, pushes those values into the included bindings and runs them.
 * Every access to mDirtyFlags in this class holds the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binds a TransactionViewModel to two included layouts. Five local fields are observed: the two
 * included bindings, plus the loading, title and items LiveData.
 */
public class TransactionBinding extends BaseContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. Both includes sit under root slot 0:
        // recycler_view goes to slot 1 and progress_bar_layout to slot 2. The ids that follow take
        // slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are read by position: each include's tag, its bindings slot and its
        // layout resource. They must stay the same length and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view", "progress_bar_layout"},
            new int[] {1, 2},
            new int[] {app.weearn.R.layout.recycler_view,
                app.weearn.R.layout.progress_bar_layout});
        // Views found by these ids land in slots 3 and 4, which the private constructor casts to
        // RelativeLayout and Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.adContainer, 3);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots. The private
        // constructor only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, slots 0 to 4. These are the same indices that onFieldChange switches on
        // and that updateLiveDataRegistration registers.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (com.startapp.sdk.ads.banner.Banner) bindings[4]
            , (ProgressBarBinding) bindings[2]
            , (ListBindingBase) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate. The 0x40 bit hits every mask, so the first
        // pass reads all three LiveData and sets both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means rebind everything. The included bindings are invalidated too, so they
                // also refresh on the next pass.
                mDirtyFlags = 0x40L;
        }
        recyclerView.invalidateAll();
        progressBarLayout.invalidateAll();
        // This only schedules a pass. executeBindings runs later, and that is where the bits are
        // cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or either included binding does.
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
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // Only id 5 is accepted. A value of the wrong type throws ClassCastException, while
            // null is stored as is.
            setViewModel((app.ui.transaction.TransactionViewModel) variable);
        }
        else {
            // Any other id returns false, reporting that this layout holds no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.transaction.TransactionViewModel ViewModel) {
        // The view model is stored before the rebind is requested, so the pass that follows reads
        // the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings (0x64, 0x68, 0x70) contains 0x20. Swapping the view
            // model therefore re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData observed inside the included layouts follows
        // the same lifecycle.
        recyclerView.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 2 to 4 must match the indices passed to updateLiveDataRegistration in
        // executeBindings. Cases 0 and 1 mark the included bindings' bits.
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
        // Only fieldId 0, a change of the whole object, sets a bit. Any other property id is
        // ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in no mask of executeBindings. This bit alone leads only to the two
                    // executeBindingsOn calls at the end.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in 0x64. A loading change re-reads loading alone, while title
                    // and items stay null and their setters are skipped.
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
        // The flags are read and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit and is handled on the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once here, and all three branches below use that same reference.
        app.ui.transaction.TransactionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelItemsGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        app.model2.EmptyState viewModelTitleGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<app.model2.EmptyState> viewModelTitle = null;
        LiveData<java.lang.Boolean> viewModelItems = null;

        // 0x7c is 0x4, 0x8, 0x10, 0x20 and 0x40 combined: any LiveData change, a new view model,
        // or a full rebind.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x64 is loading (0x4), view model (0x20) and rebind-all (0x40).
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // Loading comes from isLoaded, title from viewMessage and items from isEmpty.
                    viewModelLoading = viewModel.isLoaded;
                }
                // Registration also runs with null. Setting a null view model therefore drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    // getValue is null until the LiveData holds a value, and that null Boolean is
                    // passed on unchanged.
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

        // The setters run only for their own mask. Values that were not recomputed stay null and
        // must not be pushed.
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: after setViewModel with null, 0x20 hits all three masks, so setItems,
            // setLoading and setViewModel are each called with null.
            this.progressBarLayout.setItems(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progressBarLayout.setLoading(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.recyclerView.setViewModel(viewModelTitleGetValue);
        }
        // The included bindings run after their values are set, so they apply those values in the
        // same pass.
        executeBindingsOn(recyclerView);
        executeBindingsOn(progressBarLayout);
    }
    // 0x1 progressBarLayout, 0x2 recyclerView, 0x4 viewModel.loading, 0x8 viewModel.title,
    // 0x10 viewModel.items, 0x20 viewModel, 0x40 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
