/*
 * Binds a notification list screen made of an included recycler layout, an included progress bar
 * layout and two ad containers. It observes three LiveData values on a NotificationListViewModel:
 * a loading flag and an empty flag feed the progress include, and an EmptyState feeds the recycler
 * include. Change callbacks and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits, reapplies only the affected parts and runs both
 * includes' own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.model2.EmptyState;
import app.notification.list.NotificationListViewModel;

import app.weearn.R;

import com.startapp.sdk.ads.banner.Banner;

public class BannerRecyclerBinding extends BannerBinding {
    /**
     * Two includes: recycler_view at slot 1 and progress_bar_layout at slot 2; slot 0 is the root,
     * and slots 3 and 4 are the ad containers listed in sViewsWithIds.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout2;
    /**
     * Bits: 0x1 progress bar state, 0x2 recycler state, 0x4 loadingLiveData, 0x8
     * emptyStateLiveData, 0x10 emptyLiveData, 0x20 view model replaced, 0x40 full rebind.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"recycler_view", "progress_bar_layout"}, new int[]{1, 2}, new int[]{R.layout.recycler_view, R.layout.progress_bar_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.adInMobiContainer, 4);
    }

    public BannerRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BannerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange. The includes at
        // slots 1 and 2 arrive as their own binding objects, not plain views.
        super(bindingComponent, root, 5, (RelativeLayout) bindings[3], (Banner) bindings[4], (ProgressBarBinding) bindings[2], (ListBindingBase) bindings[1]);
        mDirtyFlags = -1L;
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        setRootTag(root);
        // Narrows the all-bits start value to 0x40, which still drives every branch on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NotificationListViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 lies in the 0x64, 0x68 and 0x70 masks, so all three LiveData are reread on
            // the next pass.
            mDirtyFlags |= 32;
        }
        // id of the viewModel variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits remain or either include reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is inside every mask in executeBindings; both includes are invalidated
            // separately because they keep their own flags.
            mDirtyFlags = 64L;
        }
        recyclerView.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes' state objects; 2 to 4 are the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarState(fieldId);
            case 1 :
                return onChangeRecyclerViewState(fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData(fieldId);
            case 3 :
                return onChangeViewModelEmptyStateLiveData(fieldId);
            case 4 :
                return onChangeViewModelEmptyLiveData(fieldId);
        }
        return false;
    }
    // a fieldId of 0 is BR._all
    public final boolean onChangeProgressBarState(int fieldId) {
        // Only field id 0 marks the bit and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyLiveData(int fieldId) {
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
            // Takes and clears the bits under the lock so changes arriving during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyState emptyStateLiveDataValue = null;
        LiveData<EmptyState> emptyStateLiveData = null;
        LiveData<Boolean> loadingLiveData = null;
        NotificationListViewModel viewModel = mViewModel;
        Boolean loadingLiveDataValue = null;
        Boolean emptyLiveDataValue = null;
        LiveData<Boolean> emptyLiveData = null;

        // 0x7c covers 0x4, 0x8, 0x10, 0x20 and 0x40, so changes to the includes' state (0x1, 0x2)
        // skip rereading the view model.
        if ((dirtyFlags & 0x7cL) != 0) {



                // 0x64 means loading, a new view model or a full rebind. For example, a new
                // loading value sets only 0x4, so just this block and the setLoaded call below
                // run.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingLiveData
                            loadingLiveData = viewModel.loadingLiveData;
                        }
                        // Registered even when null, so slot 2 tracks the current view model's
                        // LiveData.
                        updateLiveDataRegistration(2, loadingLiveData);


                        if (loadingLiveData != null) {
                            // read viewModel.loadingLiveData.getValue()
                            loadingLiveDataValue = loadingLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyLiveData
                            emptyLiveData = viewModel.emptyLiveData;
                        }
                        updateLiveDataRegistration(4, emptyLiveData);


                        if (emptyLiveData != null) {
                            // read viewModel.emptyLiveData.getValue()
                            emptyLiveDataValue = emptyLiveData.getValue();
                        }
                }
                // 0x68 means emptyState, a new view model or a full rebind.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.emptyStateLiveData
                            emptyStateLiveData = viewModel.emptyStateLiveData;
                        }
                        updateLiveDataRegistration(3, emptyStateLiveData);


                        if (emptyStateLiveData != null) {
                            // read viewModel.emptyStateLiveData.getValue()
                            emptyStateLiveDataValue = emptyStateLiveData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressLayout.setLoaded(loadingLiveDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressLayout.setEmpty(emptyLiveDataValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The EmptyState value, possibly null, is passed to the recycler include as its view
            // model.
            this.recyclerView.setViewModel(emptyStateLiveDataValue);
        }
        // Both includes run their own pending bindings on every pass, even when no bit here was
        // set for them.
        executeBindingsOn(recyclerView);
        executeBindingsOn(progressLayout);
    }
}
