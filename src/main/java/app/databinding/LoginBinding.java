/*
 * Binds the login screen to a LogInViewModel. The username and password move both ways between the
 * text fields and the view model's requestDTO, the loading and rememberMe LiveData feed the
 * included progress bar binding, and three buttons send their clicks into onViewClicked.
 * setViewModel, the onChange handlers and invalidateAll record changes as bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits and updates only what they
 * cover. Listeners, watchers and length rules are attached only on passes that follow
 * invalidateAll, starting with the one the constructor triggers.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prisatix.weearn.ui.login.forget_password.ForgetPasswordActivity;
import com.prisatix.weearn.ui.login.sign_up.SignUpActivity;

import app.resources.ResourceIds;
import app.model.request.BaseRequest;
import app.model.response.LoginResponse;
import app.login.login.LogInViewModel;
import app.ui.click.ViewClickListener;
import app.base.BaseViewModel;
import app.weearn.R;

import br.com.ilhasoft.support.validation.binding.LengthBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding extends LoginBindingBase implements ViewClickListener.ClickHandler {

    /**
     * Slot 1 of the 21-slot bindings array, the inner constraint layout, hosts the
     * progress_bar_layout include, whose binding is placed in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views found by id get slots 8 to 20; slots 0 to 6 are the tagged scroll view, constraint
     * layout, both text fields and three buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        String[] layoutNames = new String[]{"progress_bar_layout"};
        int[] layoutIndexes = new int[]{7};
        int[] layoutIds = new int[]{R.layout.progress_bar_layout};
        sIncludes.setIncludes(1, layoutNames, layoutIndexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 8);
        sViewsWithIds.put(R.id.guidelineTopSun, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.llHeader, 12);
        sViewsWithIds.put(R.id.tvGreeting, 13);
        sViewsWithIds.put(R.id.tvAppName, 14);
        sViewsWithIds.put(R.id.tvLogin, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
        sViewsWithIds.put(R.id.tilPassword, 17);
        sViewsWithIds.put(R.id.swRememberMe, 18);
        sViewsWithIds.put(R.id.adContainer, 19);
        sViewsWithIds.put(R.id.tvAppVersion, 20);
    }

    public final ConstraintLayout clLayout;

    public final TextInputEditText etUsername;

    public final TextInputEditText etPassword;

    public final View.OnClickListener mSignUpListener;

    public final View.OnClickListener mSignInListener;

    public final View.OnClickListener mForgotPasswordListener;

    /**
     * Inverse binding for the username field: each text change is copied into the view model's
     * requestDTO.userName, and nothing is written while either the view model or requestDTO is
     * null.
     */
    public InverseBindingListener usernameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(etUsername);
            LogInViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                BaseRequest requestDto = localViewModel.requestDTO;
                if (requestDto != null) {
                    requestDto.userName = newValue;
                }
            }

        }

    };

    /**
     * Same write-back for the password field, into requestDTO.password.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(etPassword);
            LogInViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                BaseRequest requestDto = localViewModel.requestDTO;
                if (requestDto != null) {
                    requestDto.password = newValue;
                }
            }

        }

    };

    // bit 0: progress bar, bit 1: loading, bit 2: remember me, bit 3: view model, bit 4: first binding
    public long mDirtyFlags = -1;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 to 2 (included progress bar, loading, rememberMe) are the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 3,
                (ScrollView) bindings[0],
                (RelativeLayout) bindings[19],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[4],
                (ConstraintLayout) bindings[8],
                (Guideline) bindings[9],
                (ImageView) bindings[11],
                (LinearLayout) bindings[12],
                (ProgressBarBinding) bindings[7],
                (Switch) bindings[18],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (AppCompatButton) bindings[6],
                (View) bindings[10]);
        // Clears the layout tags that mapBindings used to find these views.
        scrollContainer.setTag(null);
        forgotPasswordButton.setTag(null);
        signInButton.setTag(null);
        clLayout = (ConstraintLayout) bindings[1];
        clLayout.setTag(null);
        etUsername = (TextInputEditText) bindings[2];
        etUsername.setTag(null);
        etPassword = (TextInputEditText) bindings[3];
        etPassword.setTag(null);
        signUpButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These numbers are the cases in onViewClicked: 1 signs in, 2 opens password recovery and
        // 3 opens sign-up.
        mSignUpListener = new ViewClickListener(this, 3);
        mSignInListener = new ViewClickListener(this, 1);
        mForgotPasswordListener = new ViewClickListener(this, 2);

        // Leaves only the first-binding bit (16) set, so the first pass attaches listeners,
        // watchers and length rules and reads every view model value.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LogInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only property id 0 of the included binding marks bit 0 and counts as handled; any other id
     * returns false.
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
     * Bit 1 (2) makes the next pass re-read loading and pass it to the progress bar's setLoaded.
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
     * Bit 2 (4) makes the next pass re-read rememberMe, whose value goes to the progress bar's
     * setEmpty.
     */
    public final boolean onChangeViewModelRememberMe(int position) {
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
            return onChangeViewModelRememberMe(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelRequestDTOUserName = null;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogInViewModel localViewModel = viewModel;
        String viewModelRequestDTOPassword = null;
        Boolean viewModelRememberMeGet = null;
        Boolean viewModelLoadingGet = null;
        LiveData viewModelLoading = null;
        LiveData viewModelRememberMe = null;
        BaseRequest viewModelRequestDTO = null;
        // 0x1e is bits 1 to 4, so a change of the included binding alone (bit 0) skips every view
        // model read and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (localViewModel != null) {
                    viewModelLoading = localViewModel.loading;
                }
                // Moves local field 1's observation to the current view model's loading LiveData;
                // with no view model or no LiveData, setLoaded receives null.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = (Boolean) viewModelLoading.getValue();
                }
            }
            // The request fields are re-read only for a new view model or on the first pass
            // (0x18), never because a LiveData changed.
            if ((dirtyFlags & 0x18L) != 0) {
                if (localViewModel != null) {
                    viewModelRequestDTO = localViewModel.requestDTO;
                }
                if (viewModelRequestDTO != null) {
                    viewModelRequestDTOPassword = viewModelRequestDTO.password;
                    viewModelRequestDTOUserName = viewModelRequestDTO.userName;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (localViewModel != null) {
                    viewModelRememberMe = localViewModel.rememberMe;
                }
                updateLiveDataRegistration(2, viewModelRememberMe);
                if (viewModelRememberMe != null) {
                    viewModelRememberMeGet = (Boolean) viewModelRememberMe.getValue();
                }
            }
        }
        // First pass only: click listeners, inverse watchers and length rules are attached once,
        // with the username's minimum and maximum both 10 and the password's bounds 6 and 20.
        if ((dirtyFlags & 0x10L) != 0) {
            forgotPasswordButton.setOnClickListener(mForgotPasswordListener);
            signInButton.setOnClickListener(mSignInListener);
            TextViewBindingAdapter.setTextWatcher(etUsername, null, null, null, usernameWatcher);
            LengthBindings.bindingMaxLength(etUsername, 10, null, false);
            LengthBindings.bindingMinLength(etUsername, 10, null, false);
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, passwordWatcher);
            LengthBindings.bindingMaxLength(etPassword, 20, null, false);
            LengthBindings.bindingMinLength(etPassword, 6, null, false);
            signUpButton.setOnClickListener(mSignUpListener);
        }
        // Because the watchers were attached on the first pass, setting this text can fire them,
        // which writes the same text back into requestDTO.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(etUsername, viewModelRequestDTOUserName);
            TextViewBindingAdapter.setText(etPassword, viewModelRequestDTOPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            progressBarLayout.setLoaded(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            progressBarLayout.setEmpty(viewModelRememberMeGet);
        }
        // Runs the included binding's pending work in this same pass, after its loaded and empty
        // inputs have been set.
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int position, View v) {
        // With no view model set, every case does nothing.
        switch (position) {
        case 1: {
            LogInViewModel viewModel = this.viewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                viewModel.closeKeyboard(v);
                // Sign-in continues only if the activity's validator passes; the remember-me
                // switch state is saved under REMEMBER_ME, then the sign-in request is sent with
                // the current requestDTO.
                if (viewModel.activity.getValidator().validate()) {
                    viewModel.getPreferenceHelper().putBoolean("REMEMBER_ME",
                            ((Switch) viewModel.baseActivity.findViewById(ResourceIds.swRememberMe)).isChecked());
                    viewModel.getNetworkController().sendRequest("user/v1/signin", viewModel.requestDTO, new LoginResponse());
                }
            }
            break;
        }
        case 2: {
            BaseViewModel viewModel = this.viewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                Activity baseActivity = viewModel.baseActivity;
                baseActivity.startActivity(new Intent(baseActivity, ForgetPasswordActivity.class));
            }
            break;
        }
        case 3: {
            BaseViewModel viewModel = this.viewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                SignUpActivity.Companion.start(viewModel.baseActivity, "", "");
            }
            break;
        }
        }
    }
}
