/*
 * Binds the sign-up form's text fields two ways to the presenter's User formModel and attaches
 * length, type and password-match rules to them. Two button clicks are turned into a sign-up
 * request or a move to the login screen. Model-to-view runs in executeBindings, driven by
 * mDirtyFlags bits that setViewModel, invalidateAll and the LiveData callbacks in onFieldChange
 * set. View-to-model runs through one InverseBindingListener per text field, each writing the
 * typed text into the matching formModel field. The loading and formValid LiveData values feed the
 * included progress binding, and flag bits are read and cleared under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prisatix.weearn.ui.login.login.LoginActivity;

import java.util.Date;

import app.date.DateUtils;
import app.di.network.NetworkController;
import app.model2.User;
import app.model.request.ProfileRequest;
import app.model.response.LoginResponse;
import app.login.signup.SignUpPresenter;
import app.ui.click.ViewClickListener;
import app.weearn.R;
import br.com.ilhasoft.support.validation.binding.LengthBindings;
import br.com.ilhasoft.support.validation.binding.PasswordBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.ilhasoft.support.validation.binding.TypeBindings;

public class ActivitySignupBinding extends FormBindingBase implements
        ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot table has 25 entries: 0 is the root scroll view and 1 the constraint layout
        // holding the include. 2 to 5, 7 and 10 are the bound text fields, 6, 8 and 9 go to the
        // base class, 11 is the included progress layout, and 12 to 24 are views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
                new String[]{"progress_bar_layout"},
                new int[]{11},
                new int[]{R.layout.progress_bar_layout});
        // Maps each view id to its slot, e.g. referral_code_input_layout to 24, so mapBindings can
        // place untagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 12);
        sViewsWithIds.put(R.id.guidelineTopSun, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.tvLogin, 16);
        sViewsWithIds.put(R.id.textInputLayoutFirstName, 17);
        sViewsWithIds.put(R.id.textInputLayoutLastName, 18);
        sViewsWithIds.put(R.id.tvMessage, 19);
        sViewsWithIds.put(R.id.textInputLayout, 20);
        sViewsWithIds.put(R.id.textInputLayoutE, 21);
        sViewsWithIds.put(R.id.tilPassword, 22);
        sViewsWithIds.put(R.id.tilConfirmPassword, 23);
        sViewsWithIds.put(R.id.referral_code_input_layout, 24);
    }

    public final ScrollView mboundView0;
    public final ConstraintLayout mboundView1;
    /**
     * executeBindings fixes which model field each text input shows: mboundView2 first name, 3
     * last name, 4 mobile number, 5 email, 7 confirm password and 10 referral code.
     */
    public final TextInputEditText mboundView10;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView5;
    public final TextInputEditText mboundView7;
    /**
     * onViewClicked switches on these source ids: 1 (mCallback15, the sign-up button) and 2
     * (mCallback16, the login button).
     */
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback15;

    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (TextInputEditText) bindings[6]
                , (Guideline) bindings[13]
                , (ImageView) bindings[15]
                , (ProgressBarBinding) bindings[11]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (AppCompatButton) bindings[9]
                , (View) bindings[14]
        );
        this.btnSignUp.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.btnLogin.setTag(null);
        // Stores this binding on the root under the data binding tag, so a lookup of the binding
        // from the root view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback16 = new ViewClickListener(this, 2);
        this.mCallback15 = new ViewClickListener(this, 1);
        // Sets only flag 0x10. Every mask in executeBindings includes that bit, so the first pass
        // attaches watchers and rules and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x10, which is enough to rerun every block of
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included binding's flags are separate from this object's, so it must be invalidated
        // too.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if work is pending here or in the included progress binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressBinding(int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the flag; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFormValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the progress binding, 1 formValid and 2 loading, the same
        // ids given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                ProgressBarBinding changedProgress = (ProgressBarBinding) object;
                return onChangeProgressBinding(fieldId);
            case 1 :
                MutableLiveData<?> changedFormValid = (MutableLiveData<?>) object;
                return onChangeFormValid(fieldId);
            case 2 :
                MutableLiveData<?> changedLoading = (MutableLiveData<?>) object;
                return onChangeLoading(fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SignUpPresenter ViewModel) {
        // The presenter is stored before flag 0x8 is set. Since 0x8 belongs to masks 0x18, 0x1a
        // and 0x1c, a new presenter refreshes the form text and both LiveData observers.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the update stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelFormValidGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        String formModelMobileNumber = null;
        String formModelEmailId = null;
        LiveData<Boolean> viewModelFormValid = null;
        SignUpPresenter viewModel = this.viewModel;
        String formModelConfirmPassword = null;
        String formModelLastName = null;
        User formModel = null;
        String formModelFirstName = null;
        String formModelReferredBy = null;
        LiveData<Boolean> viewModelLoading = null;
        String formModelPassword = null;

        // Flag 0x1 appears in no mask, so a change in the included binding alone is applied only
        // by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // formModel is a plain field, not LiveData, so it is read only when the presenter is
            // set or everything is invalidated (mask 0x18). Changes made elsewhere to formModel do
            // not reach the views until one of those happens.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formModel
                        formModel = viewModel.formModel;
                    }


                    // A null formModel leaves all seven strings null, and those nulls are then
                    // passed to setText.
                    if (formModel != null) {
                        // read viewModel.formModel.mobileNumber
                        formModelMobileNumber = formModel.mobileNumber;
                        // read viewModel.formModel.emailId
                        formModelEmailId = formModel.emailId;
                        // read viewModel.formModel.confirmPassword
                        formModelConfirmPassword = formModel.confirmPassword;
                        // read viewModel.formModel.lastName
                        formModelLastName = formModel.lastName;
                        // read viewModel.formModel.firstName
                        formModelFirstName = formModel.firstName;
                        // read viewModel.formModel.referredBy
                        formModelReferredBy = formModel.referredBy;
                        // read viewModel.formModel.password
                        formModelPassword = formModel.password;
                    }
                }
            // Example: a formValid change sets 0x2. 0x2 & 0x1a is nonzero but 0x2 & 0x18 is zero,
            // so only formValid is re-read and the text fields are left as they are.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.formValid;
                    }
                    // Re-registering with a null value drops the previous observer for local field
                    // 1.
                    updateLiveDataRegistration(1, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Same registration for local field 2, whose changes route to onChangeLoading
                    // and flag 0x4.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                }
        }
        // Runs only on a full invalidate, because the click listeners, watchers and rules depend
        // on no model value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSignUp.setOnClickListener(mCallback15);
            // The watcher gets only the text-changed listener, which on each edit copies the text
            // into formModel.password.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            // The password must be 6 to 20 characters long.
            LengthBindings.bindingMaxLength(this.etPassword, 20, null, false);
            LengthBindings.bindingMinLength(this.etPassword, 6, null, false);
            // The referral field gets a watcher but no rule, so it can be left empty.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView2, 20, null, false);
            // The first name must be 2 to 20 characters; the last name below has the same limits.
            LengthBindings.bindingMinLength(this.mboundView2, 2, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView3, 20, null, false);
            LengthBindings.bindingMinLength(this.mboundView3, 2, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView4, 10, null, false);
            // Minimum and maximum are both 10, so the mobile number must be exactly 10 characters
            // long.
            LengthBindings.bindingMinLength(this.mboundView4, 10, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            // The email field gets a type rule and no length limit.
            TypeBindings.bindingTypeValidation(this.mboundView5, "email", null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView7, 20, null, false);
            LengthBindings.bindingMinLength(this.mboundView7, 6, null, false);
            // Besides its own 6-to-20 length, the confirm field must match etPassword.
            PasswordBindings.bindingPassword(this.mboundView7, this.etPassword, null, false);
            this.btnLogin.setOnClickListener(mCallback16);
        }
        // This block runs after the watchers are attached. On the first pass, putting model text
        // into a field whose text differs fires that field's inverse listener, which writes the
        // same string back into formModel.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.etPassword, (CharSequence) formModelPassword);
            TextViewBindingAdapter.setText((TextView) this.mboundView10, (CharSequence) formModelReferredBy);
            TextViewBindingAdapter.setText((TextView) this.mboundView2, (CharSequence) formModelFirstName);
            TextViewBindingAdapter.setText((TextView) this.mboundView3, (CharSequence) formModelLastName);
            TextViewBindingAdapter.setText((TextView) this.mboundView4, (CharSequence) formModelMobileNumber);
            TextViewBindingAdapter.setText((TextView) this.mboundView5, (CharSequence) formModelEmailId);
            TextViewBindingAdapter.setText((TextView) this.mboundView7, (CharSequence) formModelConfirmPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Either value is null when the presenter or its LiveData is missing.
            this.progressBinding.setLoaded(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBinding.setEmpty(viewModelLoadingGetValue);
        }
        // Applies the progress binding's pending changes after its inputs were set above.
        executeBindingsOn(progressBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View v) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SignUpPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null presenter the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideKeyboard(v);
                    // only submit when every validated field passes
                    if (viewModel.validation.getValidator().validate()) {
                        User formModel = viewModel.formModel;
                        // Stamps createdAt with the current time in milliseconds since the epoch,
                        // written as a decimal string, and marks the user unverified before
                        // anything is sent.
                        Date time = DateUtils.createCalendar().getTime();
                        formModel.createdAt = String.valueOf(time.getTime());
                        viewModel.formModel.verified = false;
                        NetworkController networkController = viewModel.getNetworkController();
                        ProfileRequest request = new ProfileRequest();
                        // The network controller first fills the request's device info. The form's
                        // User object is then attached as request.user, so it carries the two
                        // values set just above.
                        networkController.populateDeviceInfo(request);
                        request.user = viewModel.formModel;
                        viewModel.getNetworkController().sendRequest("user/v1/signup", request, new LoginResponse());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SignUpPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null presenter the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideKeyboard(v);
                    // Opens the login screen from the presenter's activity; on this path the form
                    // is neither validated nor sent.
                    LoginActivity.start(viewModel.activity);
                }
                break;
            }
        }
    }
    /**
     * Called by the watcher attached in executeBindings. It reads the field's current text and
     * stores it in formModel.password; with no presenter or no formModel the text is dropped.
     */
    public InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            // The presenter is read at call time, so edits go to whichever presenter is set when
            // the user types.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {




                    formModel.password = callbackArg_0;
                }
            }
        }
    };
    /**
     * Same pattern for the referral field, writing to formModel.referredBy with no validation.
     */
    public InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.referredBy
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {




                    formModel.referredBy = callbackArg_0;
                }
            }
        }
    };
    /**
     * Writes first-name edits into formModel.firstName; the length rule is checked by the
     * validator, not here.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.firstName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {




                    formModel.firstName = callbackArg_0;
                }
            }
        }
    };
    /**
     * Writes last-name edits into formModel.lastName.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.lastName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {




                    formModel.lastName = callbackArg_0;
                }
            }
        }
    };
    /**
     * Stores the mobile number exactly as typed. The 10-character rule takes effect only when the
     * sign-up click runs validate().
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.mobileNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {



                    formModel.mobileNumber = callbackArg_0;
                }
            }
        }
    };
    /**
     * Writes email edits into formModel.emailId; the email type rule is checked only on
     * validation.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.emailId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {



                    formModel.emailId = callbackArg_0;
                }
            }
        }
    };
    /**
     * Writes into formModel.confirmPassword. The match with the password field is checked by the
     * password rule, not by this listener.
     */
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formModel.confirmPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.formModel
            User formModel = null;
            // viewModel.formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpPresenter viewModel = ActivitySignupBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                formModel = viewModel.formModel;

                viewModelFormModelJavaLangObjectNull = (formModel) != (null);
                if (viewModelFormModelJavaLangObjectNull) {


                    formModel.confirmPassword = callbackArg_0;
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBinding
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
