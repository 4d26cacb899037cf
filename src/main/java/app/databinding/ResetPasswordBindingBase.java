/*
 * Holds the views of a password-reset form and its ForgetPasswordViewModel for a subclass to bind.
 * A subclass constructor passes in the mapped views and the progress include once. This
 * constructor stores them in final fields and links the include back to this binding. The view
 * model is a plain field that subclasses assign in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.forgetpassword.ForgetPasswordViewModel;

/**
 * Views and view model of the forgotten-password form, set once by a subclass constructor.
 */
public abstract class ResetPasswordBindingBase extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final AppCompatButton actionButton;
    public final ImageView imageView;
    public final ProgressBarBinding progressBinding;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputEditText inputField;

    public ForgetPasswordViewModel viewModel;

    /**
     * Arguments are stored in order. Four TextInputLayouts and two TextViews share types, so a
     * swapped pair still compiles but binds the wrong view.
     */
    public ResetPasswordBindingBase(Object obj, View view, int i,
                             RelativeLayout relativeLayout, AppCompatButton appCompatButton, ImageView imageView,
                             ProgressBarBinding progressBarLayoutBinding, TextInputLayout textInputLayout,
                             TextInputLayout textInputLayout2 ,TextInputLayout textInputLayout3,
                             TextInputLayout textInputLayout4, TextView textView, TextView textView2,
                             TextInputEditText inputEditText) {
        // i is the local observable slot count, passed straight to ViewDataBinding.
        super(obj, view, i);
        this.containerLayout = relativeLayout;
        this.actionButton = appCompatButton;
        this.imageView = imageView;
        this.progressBinding = progressBarLayoutBinding;
        // A null progress include is accepted.
        if (progressBarLayoutBinding != null) {
            // The link is made by writing the include's mContainingBinding field directly, so
            // rebind requests from the include are routed through this binding.
            progressBarLayoutBinding.mContainingBinding = this;
        }
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.thirdLayout = textInputLayout3;
        this.fourthLayout = textInputLayout4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.inputField = inputEditText;
    }

    /**
     * The subclass stores the model here and schedules the rebind that applies it.
     */
    public abstract void setViewModel(ForgetPasswordViewModel fpViewModel);
}
