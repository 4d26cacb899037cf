/*
 * Holds the views of a layout with an ad container, an ad banner, an included progress-bar binding
 * and an included list binding, plus a bindable TransactionViewModel that subclasses apply through
 * setViewModel. The constructor only stores these references.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.transaction.TransactionViewModel;

import com.startapp.sdk.ads.banner.Banner;

public abstract class BaseContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final Banner adBanner;
    @NonNull
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final ListBindingBase recyclerView;
    @Bindable
    public TransactionViewModel mViewModel;

    public BaseContentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, RelativeLayout adContainer, Banner adBanner, ProgressBarBinding progressBarLayout, ListBindingBase contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.progressBarLayout = progressBarLayout;
        // Registers each included binding as a child of this one; the list binding arrives as
        // contentLayout but is stored in recyclerView.
        setContainedBinding(this.progressBarLayout);
        this.recyclerView = contentLayout;
        setContainedBinding(this.recyclerView);
    }

    public abstract void setViewModel(@Nullable TransactionViewModel viewModel);
}
