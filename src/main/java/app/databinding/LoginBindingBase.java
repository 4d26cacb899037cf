/*
 * Holds every mapped view of a sign-in form in final fields, with the progress bar as its single
 * included binding. A subclass's private constructor casts mapBindings slots in the order the
 * constructor's parameters fix, then calls this constructor. The view model lives in the @Bindable
 * viewModel field, which subclasses assign in setViewModel before requesting a rebind. The views
 * are not read or changed here; this class only stores them and links the include to this binding.
 */
package app.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a form layout bound to a LogInViewModel. It holds the mapped views; subclasses apply
 * the variable in setViewModel.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final AppCompatButton forgotPasswordButton;
    @NonNull
    public final AppCompatButton signInButton;
    @NonNull
    public final ConstraintLayout formRoot;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final Switch rememberMeSwitch;
    /**
     * Both inputs share the TextInputLayout type, as do the four TextViews below, so their order
     * in the constructor call is what tells them apart.
     */
    @NonNull
    public final TextInputLayout mobileNumberInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatButton signUpButton;
    @NonNull
    public final View divider;
    @Bindable
    public app.login.login.LogInViewModel viewModel;

    /**
     * The parameter order fixes the order of the casts a subclass must pass. A mismatch throws
     * ClassCastException or assigns the wrong view.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollContainer, RelativeLayout adContainer
        , AppCompatButton forgotPasswordButton, AppCompatButton signInButton, ConstraintLayout formRoot
        , Guideline guideline, ImageView avatarImage, LinearLayout headerLayout
        , ProgressBarBinding progressBarLayout, Switch rememberMeSwitch
        , TextInputLayout mobileNumberInput, TextInputLayout passwordInput, TextView titleText
        , TextView subtitleText, TextView labelText, TextView hintText
        , AppCompatButton signUpButton, View divider) {
        // _localFieldCount sizes the parent's table of observable slots, so it must cover every id
        // the subclass passes to its registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = scrollContainer;
        this.adContainer = adContainer;
        this.forgotPasswordButton = forgotPasswordButton;
        this.signInButton = signInButton;
        this.formRoot = formRoot;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        // Assigned before setContainedBinding, which is handed this field and needs it set.
        this.progressBarLayout = progressBarLayout;
        // progressBarLayout is the only included binding here, so it is the only one linked to
        // this binding as its container.
        setContainedBinding(this.progressBarLayout);
        this.rememberMeSwitch = rememberMeSwitch;
        this.mobileNumberInput = mobileNumberInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.signUpButton = signUpButton;
        // Every final field is written exactly once here.
        this.divider = divider;
    }
    /**
     * Subclasses store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable app.login.login.LogInViewModel viewModel);
}
