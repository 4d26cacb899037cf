/*
 * Holds typed references to the OTP screen's ad container, request and validate buttons, OTP text
 * field with its input layout, and a text view, along with the VerifyAccountPresenter that drives
 * them. Subclasses pass the views in through the constructor and implement setViewModel; nothing
 * in this class wires listeners, sets tags or reads the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import verify.account.presenter.VerifyAccountPresenter;

public abstract class AbstractOtpBinding extends ViewDataBinding {

    public AbstractOtpBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adContainer, AppCompatButton requestOtpButton, AppCompatButton validateOtpButton, TextInputEditText otpEditText, TextInputLayout otpInputLayout, TextView generateOtpText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.requestOtpButton = requestOtpButton;
        this.validateOtpButton = validateOtpButton;
        this.otpEditText = otpEditText;
        this.otpInputLayout = otpInputLayout;
        this.generateOtpText = generateOtpText;
    }
    public final RelativeLayout adContainer;
    public final androidx.appcompat.widget.AppCompatButton requestOtpButton;
    public final androidx.appcompat.widget.AppCompatButton validateOtpButton;
    public final com.google.android.material.textfield.TextInputEditText otpEditText;
    public final com.google.android.material.textfield.TextInputLayout otpInputLayout;
    
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged, and click handling in the
     * subclass reads it and ignores clicks while it is null.
     */
    public VerifyAccountPresenter mViewModel;
    
    public final TextView generateOtpText;

    public VerifyAccountPresenter getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable VerifyAccountPresenter viewModel);
}
