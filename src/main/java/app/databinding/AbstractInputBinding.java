/*
 * Abstract binding base for an SMS purchase input screen. It holds an edit text, three text input
 * layouts and a nested progress bar binding, and leaves binding the view model to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.admin.sms.buy.viewmodel.BuySMSViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractInputBinding extends ViewDataBinding {

    /**
     * Public field with no getter; it is filled by the subclass's setViewModel.
     */
    public BuySMSViewModel viewModel;

    public final TextInputEditText inputEdit;
    public final ProgressBarBinding progressBar;
    public final TextInputLayout inputLayoutFirst;
    public final TextInputLayout inputLayoutSecond;
    public final TextInputLayout inputLayoutThird;

    public AbstractInputBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText inputEdit, ProgressBarBinding progressBar, TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond, TextInputLayout inputLayoutThird) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.progressBar = progressBar;
        // Links the progress bar binding as a child so it is rebound together with this one.
        setContainedBinding(this.progressBar);
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
    }

    public abstract void setViewModel(@Nullable BuySMSViewModel viewModel);
}
