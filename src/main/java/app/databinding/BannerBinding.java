/*
 * Holds the view references of a layout with an ad container, a banner, an included progress
 * layout and an included list, plus a bindable NotificationListViewModel that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.startapp.sdk.ads.banner.Banner;

import app.notification.list.NotificationListViewModel;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final Banner adBanner;

    @NonNull
    public final ProgressBarBinding progressLayout;
    @NonNull
    public final ListBindingBase recyclerView;

    /**
     * Returned by getViewModel and assigned through the subclass's setViewModel.
     */
    @Bindable
    public NotificationListViewModel mViewModel;

    /**
     * Passes localFieldCount, root and _localFieldCount straight to ViewDataBinding, then stores
     * the views. Both include bindings are registered with setContainedBinding so they are tied to
     * this binding.
     */
    public BannerBinding(Object localFieldCount, View root, int _localFieldCount
            , RelativeLayout adContainer, Banner adBanner, ProgressBarBinding progressLayout
            , ListBindingBase recyclerView) {
        super(localFieldCount, root, _localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.recyclerView = recyclerView;
        setContainedBinding(this.recyclerView);
    }


    public NotificationListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);
}
