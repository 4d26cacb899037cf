/*
 * Binds a layout holding a mobile-number field, an icon, an ad container and two included layouts
 * (a list and a progress bar) to a UserListViewModel. Changes to the view model or to its enabled,
 * emptyState and loading LiveData set bits in dirtyFlags. executeBindings then reads those bits,
 * re-reads only the affected values and pushes them into the includes. A click on the icon goes
 * through ViewClickListener to onViewClicked, which checks the typed number and either sends a
 * search request or shows an error toast. Clicks do nothing until a view model is set.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.network.NetworkController;
import app.model.request.ProfileRequest;
import app.model.response.LoginResponse;
import app.model2.EmptyState;
import app.model2.User;
import app.resources.ResourceIds;
import app.ui.click.ViewClickListener;
import app.ui.toast.ToastHelper;
import app.userlist.adapter.UserListViewModel;
import app.weearn.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MobileNumberBinding extends EditFormBaseBinding implements
        ViewClickListener.ClickHandler {

    /**
     * Declares 7 binding slots, with slot 0 as the root; its included recycler_view and
     * progress_bar_layout fill slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"recycler_view", "progress_bar_layout"}, new int[]{2, 3},
                new int[]{R.layout.recycler_view, R.layout.progress_bar_layout});
        // Slots 4, 5 and 6 receive the views found by these ids. The constructor casts each slot
        // to a fixed view type, so the slot numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout6, 4);
        sViewsWithIds.put(R.id.etMobileNumber, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    // bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    public long dirtyFlags = -1L;

    public MobileNumberBinding(
            androidx.databinding.DataBindingComponent l, View v) {
        this(l, v, ViewDataBinding.mapBindings(l, v, 7, sIncludes, sViewsWithIds));
    }

    private MobileNumberBinding(androidx.databinding.DataBindingComponent l, View v, Object[] bindings) {
        // Passing 5 reserves local field ids 0 to 4, the ids onFieldChange switches on. Slot 1 is
        // the icon.
        super(l, v, 5,
                (RelativeLayout) bindings[6],
                (TextInputEditText) bindings[5],
                (ImageView) bindings[1],
                (ProgressBarBinding) bindings[3],
                (ListBindingBase) bindings[2],
                (TextInputLayout) bindings[4]);
        // Tags on the icon and root are cleared once mapBindings has used them to find those
        // views, so they are not mapped again.
        this.mIvIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is handed back to onViewClicked on every click, but that method does not read
        // it.
        clickListener = new ViewClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads every value and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(UserListViewModel ViewModel) {
        // Bit 0x20 is part of all three masks in executeBindings, so a new view model makes the
        // next pass re-read and re-register enabled, emptyState and loading. A null model makes
        // all three bind as null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id its source was registered under: 0 and 1 are the
        // includes, and 2 to 4 are the LiveData registered in executeBindings with those ids.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                ProgressBarBinding progressBinding = (ProgressBarBinding) object;
                return onChangeProgress(fieldId);
            }
            case 1: {
                ListBindingBase recyclerBinding = (ListBindingBase) object;
                return onChangeRecycler(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData enabledData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelEnabled(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData emptyStateData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelEmptyState(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true, and other ids are ignored. The four handlers
     * below follow the same pattern for bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeProgress(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecycler(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEmptyState(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if either include still has
        // unbound changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeOther.hasPendingBindings()) {
            return true;
        }
        if (mIncludeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already passes every mask in
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        this.mIncludeOther.invalidateAll();
        this.mIncludeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyState viewModelEmptyStateGet = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelEnabled = null;
        UserListViewModel viewModel = this.mViewModel;
        Boolean viewModelEnabledGet = null;
        LiveData<EmptyState> viewModelEmptyState = null;
        Boolean viewModelLoadingGet = null;

        // 0x7c covers bits 2 to 6. Mask 0x64 is enabled plus view model plus full rebind, and 0x68
        // and 0x70 swap in emptyState and loading. For example, an enabled change sets 0x4, so
        // only the 0x64 block runs, while a new view model (0x20) runs all three blocks.
        if ((dirtyFlags & 0x7cL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                // Registering under id 2 routes later enabled changes to case 2 of onFieldChange.
                // A null LiveData drops any earlier registration, and the value stays null.
                updateLiveDataRegistration(2, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGet = viewModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateLiveDataRegistration(3, viewModelEmptyState);

                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.getValue()
                    viewModelEmptyStateGet = viewModelEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(4, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mIvIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mIncludeProgress.setEmpty(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mIncludeProgress.setLoaded(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mIncludeOther.setViewModel(viewModelEmptyStateGet);
        }
        // Binds the includes now, so they show the values set above within this same pass.
        mIncludeOther.executePendingBindings();
        mIncludeProgress.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the included bindings' LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeOther.setLifecycleOwner(lifecycleOwner);
        this.mIncludeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int position, View v) {
        UserListViewModel viewModel = mViewModel;

        if (viewModel != null) {
            if (v == null) {
                Intrinsics.checkNotNullParameter(v, "v");
                throw null;
            }
            String mobileNumber = null;
            // The field is looked up in the view model's activity, not among this binding's views.
            TextInputEditText etMobileNumber = (TextInputEditText) viewModel.activity.findViewById(ResourceIds.etMobileNumber);
            Intrinsics.checkExpressionValueIsNotNull(etMobileNumber, "activity.etMobileNumber");
            Editable text = etMobileNumber.getText();
            if (text == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A number is accepted only at exactly 10 characters, and the characters are not
            // checked to be digits. For example, a 5-character entry such as 12345 takes the
            // error-toast branch.
            if (text.length() == 10) {
                mobileNumber = text.toString();
                NetworkController networkController = viewModel.getNetworkController();
                ProfileRequest profileRequest = new ProfileRequest();
                // populateDeviceInfo must leave a user on the request. A null user ends the click
                // with an exception before progress is shown or anything is sent.
                networkController.populateDeviceInfo(profileRequest);
                User user = profileRequest.user;
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                user.mobileNumber = mobileNumber;
                viewModel.showProgress();
                viewModel.getNetworkController().sendRequest("user/v1/searchByMobileNumber", profileRequest, new LoginResponse());
            } else {
                ToastHelper toast = viewModel.getToast();
                String message = viewModel.activity.getString(R.string.invalid_mobile_number);
                Intrinsics.checkExpressionValueIsNotNull(message, "activity.getString(R.string.invalid_mobile_number)");
                toast.showErrorToast(message, false);
            }
        }
    }
}
