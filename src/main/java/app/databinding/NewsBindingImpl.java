/*
 * Connects the news layout to a NewsListViewModel: it maps the inflated views, watches three
 * LiveData values on the model, and pushes their current values into the included list and
 * progress-bar bindings. Change notifications only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots the bits, reads just the model values whose bits are set,
 * applies them, and then flushes both child bindings. Every access to mDirtyFlags shown here is
 * synchronized on this object, so flag updates from observers and setters cannot interleave with
 * the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.weearn.R;

public class NewsBindingImpl extends AbstractNewsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: 0 is the root, 1 and 2 are the included list and progress-bar layouts,
        // and 3 to 5 are the views looked up by id, matching the bindings indices cast in the
        // private constructor.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view", "progress_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.recycler_view,
                R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.adInMobiContainer, 4);
        sViewsWithIds.put(R.id.fabAddNews, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (com.startapp.sdk.ads.banner.Banner) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (app.databinding.ProgressBarBinding) bindings[2]
            , (app.databinding.ListBindingBase) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bits to the full-invalidate value, so the first executeBindings reads
        // everything; this replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x40 alone selects every block
                // in executeBindings, since each mask includes it.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        recyclerView.invalidateAll();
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
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 stand for the included bindings and 2 to 4 for the model's LiveData fields
        // registered in executeBindings; a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                app.databinding.ProgressBarBinding progressBar = (app.databinding.ProgressBarBinding) object;
                return onChangeProgressBarLayout(fieldId);
            }
            case 1 : {
                app.databinding.ListBindingBase recycler = (app.databinding.ListBindingBase) object;
                return onChangeRecyclerView(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData viewModelLoading = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData viewModelItems = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelItems(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData viewModelIsEmpty = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelIsEmpty(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change, as in the four methods below; any other id returns false
     * and marks nothing.
     */
    public final boolean onChangeProgressBarLayout(int fieldId) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData observers follow the same lifecycle as
        // this binding.
        recyclerView.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable app.news.list.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three read masks, so a new model, even null, rereads isLoaded,
            // items and isEmpty.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.news.list.NewsListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        app.model2.EmptyState viewModelItemsGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        androidx.lifecycle.LiveData<app.model2.EmptyState> viewModelItems = null;

        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x64 is invalidateAll, viewModel or isLoaded; a change only to items or isEmpty
            // skips this read. Bits 0x1 and 0x2 from the children match none of the masks and only
            // lead to the child flushes at the end.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelLoading = viewModel.isLoaded;
                    }
                    // Registers the current LiveData under id 2, replacing any earlier one; with a
                    // null model it passes null, so nothing is observed and the value stays null.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }
            }
            // 0x68 combines invalidateAll, viewModel and items.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGet = viewModelItems.getValue();
                    }
            }
            // 0x70 combines invalidateAll, viewModel and isEmpty.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(4, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGet = viewModelIsEmpty.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when the model, the LiveData or its value is absent.
            this.progressBarLayout.setLoaded(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressBarLayout.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.recyclerView.setViewModel(viewModelItemsGet);
        }
        // Children are flushed on every pass, which is how their own pending changes, flagged by
        // bits 0x1 and 0x2, get applied.
        recyclerView.executePendingBindings();
        progressBarLayout.executePendingBindings();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarLayout
        flag 1 (0x2L): recyclerView
        flag 2 (0x4L): viewModel.isLoaded
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.isEmpty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
