package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.news.addnews.AddNewsViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base binding for a form with name, email and password inputs, two banner slots, a submit button
 * and an error text. Its view model type is AddNewsViewModel.
 */
public abstract class AddNewsBindingBase extends ViewDataBinding {

    /**
     * Views arrive already resolved and are kept as final fields. Only the included progress bar
     * layout is linked back to this binding.
     */
    public AddNewsBindingBase(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, RelativeLayout adContainer, Banner bannerAdTop, Banner bannerAdBottom, AppCompatButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput, ProgressBarBinding progressBarLayout, TextInputEditText passwordInput, TextInputLayout nameInputLayout, TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout, TextView titleText, TextView subtitleText, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.adContainer = adContainer;
        this.bannerAdTop = bannerAdTop;
        this.bannerAdBottom = bannerAdBottom;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.progressBarLayout = progressBarLayout;
        // The progress bar include gets this binding as its container, so its changes reach this
        // binding. A null include is left untouched.
        if (progressBarLayout != null) {
            progressBarLayout.mContainingBinding = this;
        }
        this.passwordInput = passwordInput;
        this.nameInputLayout = nameInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
    public final ScrollView scrollView;
    public final RelativeLayout adContainer;
    public final com.startapp.sdk.ads.banner.Banner bannerAdTop;
    public final com.startapp.sdk.ads.banner.Banner bannerAdBottom;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final ProgressBarBinding progressBarLayout;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    
    protected AddNewsViewModel viewModel;
    
    public final TextView errorText;

    public AddNewsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The Nullable annotation allows clearing the model. Implementations are expected to rebind
     * with null values.
     */

    public abstract void setViewModel(@androidx.annotation.Nullable AddNewsViewModel viewModel);
}
