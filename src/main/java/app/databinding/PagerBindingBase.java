/*
 * Holds the pager screen's ad container, ad banner, ViewPager2 and included progress-bar binding,
 * plus the bindable JokeViewModel that subclasses set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.startapp.sdk.ads.banner.Banner;

public abstract class PagerBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flatContainer;
    @NonNull
    public final Banner adBanner;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ProgressBarBinding progressBarLayout;
    @Bindable
    public app.joke.quote.JokeViewModel mViewModel;

    public PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout flatContainer, Banner adBanner, ViewPager2 pager
        , ProgressBarBinding progressBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flatContainer = flatContainer;
        this.adBanner = adBanner;
        this.pager = pager;
        this.progressBarLayout = progressBarLayout;
        // Registers the include as a child binding. It must come after the field is assigned.
        setContainedBinding(this.progressBarLayout);
    }
    /**
     * Abstract so each concrete binding can flag its own dirty state when the view model changes.
     */
    public abstract void setViewModel(@Nullable app.joke.quote.JokeViewModel viewModel);
}
