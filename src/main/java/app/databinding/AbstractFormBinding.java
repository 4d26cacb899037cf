/*
 * Abstract binding base for a profile form. It holds final references to a container, a submit
 * button, a linear container, a nested progress bar binding, eight text input layouts and two text
 * views. The constructor only stores the views passed in and hands the root and observable-field
 * count to ViewDataBinding, while binding the profile view model is left to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {

    /**
     * Public, with no getter here; it holds whatever setViewModel in the concrete subclass stores.
     */
    public ProfileViewModel viewModel;

    public final RelativeLayout container;
    public final AppCompatButton submitButton;
    public final LinearLayout linearContainer;
    public final ProgressBarBinding progressBar;
    /**
     * The eight input layouts are told apart only by position; which form field each one wraps is
     * set by whoever passes them in.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractFormBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container, AppCompatButton submitButton, LinearLayout linearContainer, ProgressBarBinding progressBar, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
        this.linearContainer = linearContainer;
        this.progressBar = progressBar;
        // Must come after the assignment above, since it receives the stored field; it makes the
        // progress bar a child binding whose rebinds run with this one.
        setContainedBinding(this.progressBar);
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each concrete subclass stores the model and schedules a rebind for the fields that read it.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
