/*
 * Abstract base binding for a sign-up form. It holds the form's views (seven input layouts, a
 * password field, two buttons, title and subtitle texts, an image, a guideline, a divider and an
 * included progress bar binding) plus the SignUpPresenter used as its view model. The constructor
 * only stores the views a subclass hands in and links the progress binding back to this binding.
 * Subclasses provide setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.signup.SignUpPresenter;

public abstract class FormBindingBase extends ViewDataBinding {

    public final AppCompatButton btnSignUp;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etPassword;
    public final Guideline guideline;
    public final ImageView imageView;
    /**
     * Binding of the included progress layout. It may be null, and the constructor allows for
     * that.
     */
    public final ProgressBarBinding progressBinding;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputLayout fifthLayout;
    public final TextInputLayout sixthLayout;
    public final TextInputLayout seventhLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatButton btnLogin;
    public final View divider;

    /**
     * Set through the subclass's setViewModel; getViewModel returns it unchanged, so it is null
     * before the first set.
     */
    protected SignUpPresenter viewModel;

    public FormBindingBase(Object obj, View view, int i,
                           AppCompatButton appCompatButton, ConstraintLayout constraintLayout, TextInputEditText textInputEditText,
                           Guideline guideline, ImageView imageView, ProgressBarBinding progressBarLayoutBinding,
                           TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
                           TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6,
                           TextInputLayout textInputLayout7, TextView textView, TextView textView2,
                           AppCompatButton appCompatButton2, View view2) {
        // i is the count of locally observed fields, passed on to ViewDataBinding.
        super(obj, view, i);
        this.btnSignUp = appCompatButton;
        this.rootLayout = constraintLayout;
        this.etPassword = textInputEditText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.progressBinding = progressBarLayoutBinding;
        // Linking forwards rebind requests from the progress layout through this binding; a null
        // include is skipped.
        if (progressBarLayoutBinding != null) {
            progressBarLayoutBinding.mContainingBinding = this;
        }
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.thirdLayout = textInputLayout3;
        this.fourthLayout = textInputLayout4;
        this.fifthLayout = textInputLayout5;
        this.sixthLayout = textInputLayout6;
        this.seventhLayout = textInputLayout7;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.btnLogin = appCompatButton2;
        this.divider = view2;
    }


    public SignUpPresenter getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(SignUpPresenter signUpPresenter);

}
