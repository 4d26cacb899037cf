/*
 * Declares the views of a spin-to-win screen and a bindable SpinViewModel. The views are a spin
 * button, two spinner images, counter and reward text, an included progress bar and three ad
 * holders. The constructor stores the views a subclass resolved and attaches the progress-bar
 * binding as a child. getViewModel returns whatever setViewModel last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.spin.SpinViewModel;

import com.startapp.sdk.ads.banner.Banner;

public abstract class BaseSpinWinBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final Banner adContainer1;
    @NonNull
    public final Banner adInMobiContainer;
    @NonNull
    public final AppCompatButton btnSpinWin;
    @NonNull
    public final AppCompatImageView icSpinner;
    @Nullable
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final AppCompatImageView ivSpin;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final TextView tvSpinWinReward;
    @Bindable
    public SpinViewModel mViewModel;

    public BaseSpinWinBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, Banner adContainer1, Banner adInMobiContainer, AppCompatButton btnSpinWin, AppCompatImageView icSpinner, ProgressBarBinding progressBarLayout, AppCompatImageView ivSpin, TextView tvCounter, TextView tvSpinWinReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainer1 = adContainer1;
        this.adInMobiContainer = adInMobiContainer;
        this.btnSpinWin = btnSpinWin;
        this.icSpinner = icSpinner;
        this.progressBarLayout = progressBarLayout;
        // Attaches the included progress bar as a child binding of this one.
        setContainedBinding(this.progressBarLayout);
        this.ivSpin = ivSpin;
        this.tvCounter = tvCounter;
        this.tvSpinWinReward = tvSpinWinReward;
    }

    /**
     * Returns the model last stored in mViewModel, or null before any model is set.
     */
    public SpinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the model and schedule a rebind so the progress bar follows the model's
     * state.
     */
    public abstract void setViewModel(@Nullable SpinViewModel viewModel);
}
