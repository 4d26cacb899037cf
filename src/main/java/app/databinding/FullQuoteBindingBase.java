/*
 * Holds the views shared by the pager layout: an ad container, a banner, a ViewPager2 and the
 * progress bar include. A subclass constructor passes them in once. The subclass also stores the
 * view model in mViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.startapp.sdk.ads.banner.Banner;

import app.quote.FullQuoteViewModel;

/**
 * Base for a binding with an ad container, a banner, a ViewPager2 and an included progress layout.
 * Subclasses implement setViewModel for FullQuoteViewModel.
 */
public abstract class FullQuoteBindingBase extends ViewDataBinding {
    /**
     * Public and without a getter; subclasses write it in setViewModel and read it in
     * executeBindings.
     */
    public FullQuoteViewModel mViewModel;
    public final RelativeLayout adContainer;
    public final Banner bannerAd;
    public final ViewPager2 viewPager;
    public final ProgressBarBinding progressBarLayout;

    public FullQuoteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout adContainer, Banner bannerAd,
                                ViewPager2 viewPager, ProgressBarBinding progressBarLayout) {
        // _localFieldCount sizes the parent's table of observable slots, which onFieldChange ids
        // must stay within.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerAd = bannerAd;
        this.viewPager = viewPager;
        this.progressBarLayout = progressBarLayout;
        // Only the progress layout is registered as a contained binding. The other three fields
        // are plain views, stored as passed in.
        setContainedBinding(this.progressBarLayout);
    }

    public abstract void setViewModel(FullQuoteViewModel viewModel);
}
