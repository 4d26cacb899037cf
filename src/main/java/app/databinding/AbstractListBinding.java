/*
 * Abstract binding base for a payment list. It holds an ad container and banner, a recycler view,
 * a title and a nested progress bar binding. It also holds the payment view model, which
 * subclasses set through setViewModel and callers read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chooser.PaymentViewModel;

import com.startapp.sdk.ads.banner.Banner;

public abstract class AbstractListBinding extends ViewDataBinding {

    /**
     * Public, and also exposed through getViewModel.
     */
    public PaymentViewModel mViewModel;

    public final RelativeLayout adContainer;
    public final Banner adBanner;
    public final ProgressBarBinding progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public AbstractListBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout adContainer, Banner adBanner, ProgressBarBinding progressBar, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.progressBar = progressBar;
        // Makes the progress bar binding a child of this one so its rebinds follow this binding's.
        setContainedBinding(this.progressBar);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }


    public PaymentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
