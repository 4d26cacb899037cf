/*
 * Abstract binding base for a card screen. It keeps final references to an ad container and
 * banner, an action button, two images, a recycler view and a nested progress bar binding. It also
 * holds a presenter, which concrete subclasses assign and bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.presenter.CaptureAndEarnPresenter;

import com.startapp.sdk.ads.banner.Banner;

public abstract class AbstractCardBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses assign it; callers read it back through getViewModel.
     */
    protected CaptureAndEarnPresenter viewModel;

    public final RelativeLayout adContainer;
    public final Banner adBanner;
    public final AppCompatButton actionButton;
    public final ImageView leftImage;
    public final ProgressBarBinding progressBar;
    public final ImageView rightImage;
    public final RecyclerView recyclerView;

    public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout adContainer, Banner adBanner, AppCompatButton actionButton, ImageView leftImage, ProgressBarBinding progressBar, ImageView rightImage, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.progressBar = progressBar;
        // Registers the nested progress bar binding as a child of this one, so its rebinds run as
        // part of this binding's pass.
        setContainedBinding(this.progressBar);
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
    }


    public CaptureAndEarnPresenter getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable CaptureAndEarnPresenter viewModel);
}
