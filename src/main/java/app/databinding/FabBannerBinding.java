/*
 * Holds the view references of a list layout with an ad container, a banner, a floating action
 * button, an included progress layout and an included list, plus a bindable
 * WithdrawRequestViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

import app.withdrawrequest.WithdrawRequestViewModel;

public abstract class FabBannerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final Banner adBanner;
    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final ProgressBarBinding progressLayout;
    @Nullable
    public final ListBindingBase recyclerView;

    /**
     * Protected, so outside subclasses and the package it is reached only through getViewModel;
     * subclasses assign it in setViewModel.
     */
    @Bindable
    protected WithdrawRequestViewModel viewModel;

    /**
     * Stores the views in the order given and registers both includes with setContainedBinding.
     * recyclerView is marked nullable while progressLayout is not.
     */
    public FabBannerBinding(Object localFieldCount, View root, int _localFieldCount
            , RelativeLayout adContainer, Banner adBanner, FloatingActionButton actionButton
            , ProgressBarBinding progressLayout, ListBindingBase recyclerView) {
        super(localFieldCount, root, _localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.recyclerView = recyclerView;
        setContainedBinding(this.recyclerView);
    }


    public WithdrawRequestViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable WithdrawRequestViewModel viewModel);
}
