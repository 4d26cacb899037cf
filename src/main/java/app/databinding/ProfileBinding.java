/*
 * Binds the profile screen to a UserDetailPresenter. Its isLoaded and isEmpty LiveData feed the
 * included progress bar binding, and the action button's click toggles the user's activated state
 * through a network request. setViewModel, the onChange handlers and invalidateAll store changes
 * as bits in mDirtyFlags; executeBindings takes and clears them and updates only what those bits
 * cover. Most views are only located and passed to GridBindingBase, with no values bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.network.NetworkController;
import app.model.request.UserRequest;
import app.model.response.ActivatedResponse;
import app.userdetail.presenter.UserDetailPresenter;
import app.ui.click.ViewClickListener;
import app.weearn.R;

public class ProfileBinding extends GridBindingBase implements ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 22-slot bindings array, the inner constraint layout, hosts the
        // progress_bar_layout include, whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        String[] layoutNames = new String[]{"progress_bar_layout"};
        int[] layoutIndexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.progress_bar_layout};
        sIncludes.setIncludes(1, layoutNames, layoutIndexes, layoutIds);
        // Views found by id take slots 4 to 21; slots 0 to 2 are the tagged scroll view, the
        // constraint layout and the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout1, 4);
        sViewsWithIds.put(R.id.guidelineTopSun1, 5);
        sViewsWithIds.put(R.id.ivWallet1, 6);
        sViewsWithIds.put(R.id.ivVerifiedUser, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvMobileNumber, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.ivWallet, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.tvBalance, 14);
        sViewsWithIds.put(R.id.tvBalanceAmount, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.ivAddress, 17);
        sViewsWithIds.put(R.id.linearLayout11, 18);
        sViewsWithIds.put(R.id.tvAddress, 19);
        sViewsWithIds.put(R.id.tvDetailAddress, 20);
        sViewsWithIds.put(R.id.guideline_center, 21);
    }

    public final ScrollView mScrollView;

    public final ConstraintLayout mConstraintLayout;

    public final View.OnClickListener mActivateListener;

    // bit 0: progress bar, bit 1: loading, bit 2: activated, bit 3: view model, bit 4: first binding
    public long mDirtyFlags = -1;

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 to 2 (progress bar, isLoaded, isEmpty) match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (AppCompatButton) bindings[2],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[16],
                (Guideline) bindings[21],
                (Guideline) bindings[5],
                (ImageView) bindings[17],
                (ImageView) bindings[7],
                (ImageView) bindings[12],
                (ImageView) bindings[6],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[18],
                (ProgressBarBinding) bindings[3],
                (TextView) bindings[19],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[20],
                (TextView) bindings[10],
                (TextView) bindings[9]);
        actionButton.setTag(null);
        mScrollView = (ScrollView) bindings[0];
        mScrollView.setTag(null);
        mConstraintLayout = (ConstraintLayout) bindings[1];
        mConstraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The 1 is the click id passed back to onViewClicked, which handles every id the same way.
        mActivateListener = new ViewClickListener(this, 1);

        // Sets only the first-binding bit (16), so the first pass attaches the click listener and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UserDetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only property id 0 of the included binding marks bit 0; other ids return false.
     */
    public final boolean onChangeProgressBar(int position) {
        switch (position) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        }
        return false;
    }

    /**
     * Handles changes of the isLoaded LiveData (local field 1): bit 1 makes the next pass re-read
     * it for setLoaded.
     */
    public final boolean onChangeViewModelLoading(int position) {
        switch (position) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        }
        return false;
    }

    /**
     * Handles the isEmpty LiveData (local field 2): bit 2 re-reads it for setEmpty.
     */
    public final boolean onChangeViewModelIsEmpty(int position) {
        switch (position) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeProgressBar(fieldId);
        case 1 :
            return onChangeViewModelLoading(fieldId);
        case 2 :
            return onChangeViewModelIsEmpty(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change during the pass marks bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailPresenter localViewModel = viewModel;
        Boolean viewModelIsEmptyGet = null;
        Boolean viewModelLoadingGet = null;
        LiveData viewModelLoading = null;
        LiveData viewModelIsEmpty = null;
        // For example, with only bit 2 (4) set, 0x1a misses, so isLoaded is not re-read and
        // setLoaded is skipped, while 0x1c matches and setEmpty gets the fresh isEmpty value.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (localViewModel != null) {
                    viewModelLoading = localViewModel.isLoaded;
                }
                // Points local field 1 at the current presenter's isLoaded so that later value
                // changes reach onFieldChange; with no presenter or no LiveData, the value passed
                // on stays null.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = (Boolean) viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (localViewModel != null) {
                    viewModelIsEmpty = localViewModel.isEmpty;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = (Boolean) viewModelIsEmpty.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            actionButton.setOnClickListener(mActivateListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            progressBarLayout.setLoaded(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            progressBarLayout.setEmpty(viewModelIsEmptyGet);
        }
        // Runs the included binding's pending work right after its inputs are set.
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the included binding so that its observation follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int position, View v) {
        // The position is not checked, so every click id runs this; without a presenter nothing
        // happens.
        UserDetailPresenter viewModel = this.viewModel;
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.closeKeyboard(v);
            viewModel.loadUserDetails();
            NetworkController networkController = viewModel.getNetworkController();
            UserRequest request = new UserRequest();

            networkController.populateDeviceInfo(request);

            // A null activated value throws NullPointerException after loadUserDetails has run but
            // before the toggle request is sent.
            String activated = viewModel.getUserDetailActivity().getUser().activated;
            if (activated == null) {
                throw new NullPointerException();
            }
            // Only text equal to true, ignoring case, parses as true and is sent as "false";
            // anything else, such as "false" or "1", is sent as "true".
            request.user.activated = String.valueOf(!Boolean.parseBoolean(activated));
            request.user.uniqueId = viewModel.getUserDetailActivity().getUser().uniqueId;
            viewModel.getNetworkController().sendRequest("user/v1/activateDeactivateUser", request, new ActivatedResponse());
        }
    }
}
