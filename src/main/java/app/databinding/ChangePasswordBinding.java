/*
 * Binds the change-password form to a ChangePasswordViewModel. Two edit texts stay in two-way sync
 * with the view model's user (password and newPassword), and length and match validators are
 * attached to the inputs once. The view model's loaded and empty LiveData values are passed on to
 * an included progress-bar binding. Each change sets bits in mDirtyFlags under the instance lock
 * and calls requestRebind; executeBindings later takes and clears those bits and updates only the
 * views they select. Typing flows back through the two inverse listeners, and a submit click goes
 * through onViewClicked, which validates the input and then sends the user to the change-password
 * endpoint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.weearn.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.click.ViewClickListener;
import app.di.network.NetworkController;
import app.model2.User;
import app.model.request.ProfileRequest;
import app.model.response.LoginResponse;
import app.ui.changepassword.ChangePasswordViewModel;
import br.com.ilhasoft.support.validation.binding.LengthBindings;
import br.com.ilhasoft.support.validation.binding.PasswordBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * This binding is also the click handler for its own submit button, so those clicks arrive in
 * onViewClicked below.
 */
public class ChangePasswordBinding extends EditFormBinding implements ViewClickListener.ClickHandler {

    /**
     * Include table for the 10 mapped views: the root (slot 0) includes the progress bar layout,
     * which ends up at binding index 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions, placed at binding indices 6 to 9 so the
     * constructor can pass them to the super class.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ProgressBarBinding progressBinding;
    public final TextInputEditText confirmPasswordInput;
    public final View.OnClickListener clickListener;
    /**
     * Inverse half of the two-way binding on etPrimary: each text change is copied into
     * viewModel.user.password, and the change is dropped when there is no view model or no user.
     */
    public InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(etPrimary);
            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean viewModelNoNull = viewModel != null ? true : false;
            if ((viewModelNoNull ? true : false)) {
                User user = viewModel.user;
                boolean flag = user == null;
                if ((flag ? false : true)) {
                    user.password = password;
                    return;
                }
            }
        }
    };
    /**
     * Works like oldPasswordWatcher, but reads etSecondary and writes into user.newPassword.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPassword = TextViewBindingAdapter.getTextString(etSecondary);
            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean viewModelNoNull = viewModel != null ? true : false;
            if ((viewModelNoNull ? true : false)) {
                User user = viewModel.user;
                boolean flag = user == null;
                if ((flag ? false : true)) {
                    user.newPassword = newPassword;
                    return;
                }
            }
        }
    };
    /**
     * Bits for pending changes; they are only read, set or cleared inside synchronized (this). The
     * value -1 marks everything dirty until invalidateAll narrows it to the first-binding bit.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "progress_bar_layout" }, new int[] { 5 }, new int[] { R.layout.progress_bar_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOldPassword, 6);
        sViewsWithIds.put(R.id.tilPassword, 7);
        sViewsWithIds.put(R.id.tilConfirmPassword, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }

    public ChangePasswordBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ChangePasswordBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of locally observed ids that onFieldChange dispatches on
        // (loadedState as 0, emptyState as 1). Binding indices 1 and 2 become the current and new
        // password inputs, 4 the submit button and 9 the ad container.
        super(component, view, 2, (RelativeLayout) bindings[9], (AppCompatButton) bindings[4],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[7]);
        mDirtyFlags = -1;
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared here.
        this.btnSubmit.setTag(null);
        this.etPrimary.setTag(null);
        this.etSecondary.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        ProgressBarBinding binding1 = (ProgressBarBinding) bindings[5];
        this.progressBinding = binding1;
        // Once the included binding is linked to this one, its rebind requests are forwarded here
        // instead of being scheduled on their own.
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        TextInputEditText textInputEditText = (TextInputEditText) bindings[3];
        this.confirmPasswordInput = textInputEditText;
        textInputEditText.setTag(null);
        // Registers this binding on the root view, so a data-binding lookup from that view returns
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every click on this listener reaches onViewClicked with id 1. In executeBindings only
        // the submit button is given this listener.
        this.clickListener = new ViewClickListener((ViewClickListener.ClickHandler) this, 1);
        // Starts the first binding pass. progressBinding must already be assigned at this point,
        // because invalidateAll calls it.
        invalidateAll();
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        // Bit 4 makes the next pass read the user and both LiveData fields again from the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            mDirtyFlags = (flags | (long) 4);
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called from onFieldChange when loadedState emits. LiveData changes arrive with field id 0,
     * and any other id is ignored. Returning true asks the framework to schedule a rebind.
     */
    public final boolean onChangeViewModelLoadedState(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                boolean flag = true;
                return flag;
            }
        }
        return false;
    }

    /**
     * Counterpart for emptyState, which marks bit 2.
     */
    public final boolean onChangeViewModelEmptyState(int v) {
        if (v == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Bindings still count as pending while the included progress layout has changes it has
        // not applied yet.
        boolean flag = progressBinding.hasPendingBindings();
        return flag;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but every mask in executeBindings includes 8. The first pass
            // therefore reads all fields and also installs the listeners and validators that run
            // only on that bit.
            mDirtyFlags = 8;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    // Dirty bits: 1 loaded state, 2 empty state, 4 view model, 8 first binding.
    @Override
    public void executeBindings() {
        Boolean loaded;
        Boolean empty;
        String newPassword, password;
        long flag;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel vm = viewModel;
        // Example: after setViewModel the flag is 4. Both 4 & 0xD and 4 & 0xE are nonzero, so both
        // LiveData values are read and observed again; 4 & 0xC passes, so the texts are refreshed;
        // 4 & 8 is zero, so the listeners are not installed again. After a loadedState change the
        // flag is 1, so only the loaded value is read and pushed.
        if ((flag & 0xFL) != 0) {
            if ((flag & 0xDL) != 0) {
                LiveData loadedField;
                if (vm != null) {
                    loadedField = vm.loadedState;
                } else {
                    loadedField = null;
                }
                // Observes loadedState under local id 0, replacing any LiveData registered earlier
                // on that id; this is how its later changes reach onFieldChange. A null value
                // stops the observation.
                updateLiveDataRegistration(0, loadedField);
                if (loadedField != null) {
                    loaded = (Boolean) loadedField.getValue();
                } else {
                    loaded = null;
                }
            } else {
                loaded = null;
            }
            if ((flag & 0xEL) != 0) {
                LiveData emptyField;
                if (vm != null) {
                    emptyField = vm.emptyState;
                } else {
                    emptyField = null;
                }
                // In the same way, emptyState is observed under local id 1.
                updateLiveDataRegistration(1, emptyField);
                if (emptyField != null) {
                    empty = (Boolean) emptyField.getValue();
                } else {
                    empty = null;
                }
            } else {
                empty = null;
            }
            if ((flag & 0xCL) != 0) {
                User user;
                if (vm != null) {
                    user = vm.user;
                } else {
                    user = null;
                }
                // When there is no view model or no user, both texts become null.
                if (user != null) {
                    newPassword = user.newPassword;
                    password = user.password;
                } else {
                    password = null;
                    newPassword = password;
                }
            } else {
                password = null;
                newPassword = null;
            }
        } else {
            password = null;
            loaded = null;
            empty = null;
            newPassword = null;
        }
        // Runs only on the first pass. It sets the click listener, attaches the inverse watchers
        // and limits all three inputs to between 6 and 20 characters; the confirm input must also
        // match etSecondary.
        if ((flag & 8) != 0) {
            btnSubmit.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(etPrimary, null, null, null, oldPasswordWatcher);
            LengthBindings.bindingMaxLength(etPrimary, 20, null, false);
            LengthBindings.bindingMinLength(etPrimary, 6, null, false);
            TextViewBindingAdapter.setTextWatcher(etSecondary, null, null, null, passwordWatcher);
            LengthBindings.bindingMaxLength(etSecondary, 20, null, false);
            LengthBindings.bindingMinLength(etSecondary, 6, null, false);
            LengthBindings.bindingMaxLength(confirmPasswordInput, 20, null, false);
            LengthBindings.bindingMinLength(confirmPasswordInput, 6, null, false);
            PasswordBindings.bindingPassword(confirmPasswordInput, etSecondary, null, false);
        }
        // Writes the user's values into both inputs when the view model changes (bit 4) or on the
        // first pass (bit 8).
        if ((flag & 12) != 0) {
            TextViewBindingAdapter.setText(etPrimary, password);
            TextViewBindingAdapter.setText(etSecondary, newPassword);
        }
        // The empty value is pushed on bit 2, 4 or 8, and the loaded value on bit 1, 4 or 8.
        if ((flag & 14) != 0)
            progressBinding.setEmpty(empty);
        if ((flag & 13) != 0)
            progressBinding.setLoaded(loaded);
        // Flushes the included binding now, so its views update in the same pass.
        progressBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used in updateLiveDataRegistration: 0 is loadedState and 1
        // is emptyState. Any other id causes no rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData bo = (androidx.lifecycle.MutableLiveData) object;
                boolean flag = onChangeViewModelLoadedState(fieldId);
                return flag;
            case 1:
                androidx.lifecycle.MutableLiveData bool = (androidx.lifecycle.MutableLiveData) object;
                flag = onChangeViewModelEmptyState(fieldId);
                return flag;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int resId, View view) {
        // Without a view model the click does nothing.
        ChangePasswordViewModel viewModel = this.viewModel;
        boolean viewModelNoNull = viewModel != null ? true : false;
        if ((viewModelNoNull ? true : false)) {
            viewModel.closeKeyboard(view);
            // A request is sent only when the password validator's rules pass; otherwise the
            // prompt for the current password is reported through onFailure.
            if (viewModel.passwordValidator.getRules().validate()) {
                viewModel.showLoading();
                NetworkController networkController = viewModel.getNetworkController();
                ProfileRequest profileRequest = new ProfileRequest();
                // Device info is filled into the request before the user is attached. The request
                // then goes to the change-password path together with a LoginResponse object.
                networkController.populateDeviceInfo(profileRequest);
                profileRequest.user = viewModel.user;
                viewModel.getNetworkController().sendRequest("user/v1/changePassword", profileRequest, new LoginResponse());
                return;
            }
            String s_1 = viewModel.activity.getString(R.string.please_enter_current_password);
            viewModel.onFailure(s_1);
        }
    }
}
