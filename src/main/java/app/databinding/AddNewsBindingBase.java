/*
 * Abstract data-binding class for the add-news form layout. It holds direct references to the
 * form's views and to the bound AddNewsViewModel, while a subclass implements setViewModel and the
 * binding logic. The constructor receives every view already resolved from the layout and only
 * stores it, except that it links the included progress bar to this binding. viewModel stays null
 * until the subclass assigns it, and getViewModel just returns the current value.
 */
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
 * Base binding for a form with header, sub-header and detail inputs, two banner slots, a submit
 * button and three word counters. Its view model type is AddNewsViewModel.
 */
public abstract class AddNewsBindingBase extends ViewDataBinding {

    /**
     * Views arrive already resolved and are kept as final fields. Only the included progress bar
     * layout is linked back to this binding.
     */
    public AddNewsBindingBase(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, RelativeLayout adContainer, Banner bannerAdTop, Banner bannerAdBottom, AppCompatButton submitButton, TextInputEditText detailInput, TextInputEditText headerInput, ProgressBarBinding progressBarLayout, TextInputEditText subHeaderInput, TextInputLayout headerInputLayout, TextInputLayout subHeaderInputLayout, TextInputLayout detailInputLayout, TextView detailWordCountText, TextView headerWordCountText, TextView subHeaderWordCountText) {
        // localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
        // sizes its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.adContainer = adContainer;
        this.bannerAdTop = bannerAdTop;
        this.bannerAdBottom = bannerAdBottom;
        this.submitButton = submitButton;
        this.detailInput = detailInput;
        this.headerInput = headerInput;
        this.progressBarLayout = progressBarLayout;
        // The progress bar include gets this binding as its container, so its changes reach this
        // binding. A null include is left untouched.
        if (progressBarLayout != null) {
            progressBarLayout.mContainingBinding = this;
        }
        this.subHeaderInput = subHeaderInput;
        this.headerInputLayout = headerInputLayout;
        this.subHeaderInputLayout = subHeaderInputLayout;
        this.detailInputLayout = detailInputLayout;
        this.detailWordCountText = detailWordCountText;
        this.headerWordCountText = headerWordCountText;
        this.subHeaderWordCountText = subHeaderWordCountText;
    }
    /**
     * The fields are public and final, so callers take views from the binding instead of calling
     * findViewById. They never change after construction.
     */
    public final ScrollView scrollView;
    public final RelativeLayout adContainer;
    public final com.startapp.sdk.ads.banner.Banner bannerAdTop;
    public final com.startapp.sdk.ads.banner.Banner bannerAdBottom;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText detailInput;
    public final com.google.android.material.textfield.TextInputEditText headerInput;
    /**
     * Binding of the included progress bar layout. It may be null, and the constructor allows for
     * that.
     */
    public final ProgressBarBinding progressBarLayout;
    public final com.google.android.material.textfield.TextInputEditText subHeaderInput;
    public final com.google.android.material.textfield.TextInputLayout headerInputLayout;
    public final com.google.android.material.textfield.TextInputLayout subHeaderInputLayout;
    public final com.google.android.material.textfield.TextInputLayout detailInputLayout;
    /**
     * The three word counters sit beside the header, sub-header and detail inputs. Nothing here
     * writes to them.
     */
    public final TextView detailWordCountText;
    public final TextView headerWordCountText;
    
    /**
     * Protected so the subclass's setViewModel can assign it; it is null until then.
     */
    protected AddNewsViewModel viewModel;
    
    public final TextView subHeaderWordCountText;

    /**
     * Returns whatever was last assigned, null included.
     */
    public AddNewsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The Nullable annotation allows clearing the model. Implementations are expected to rebind
     * with null values.
     */

    public abstract void setViewModel(@androidx.annotation.Nullable AddNewsViewModel viewModel);
}
