/*
 * Holds the views of a list layout together with its progress bar and list includes, and keeps the
 * TransactionViewModel variable. A subclass constructor passes the mapped views up once. The
 * subclass's setViewModel assigns mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.startapp.sdk.ads.banner.Banner;

/**
 * Base for a list layout bound to a TransactionViewModel. It holds the mapped views and two
 * included bindings.
 */
public abstract class ListContentBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flatContainer;
    @NonNull
    public final Banner adBanner;
    @NonNull
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final ListBindingBase recyclerView;
    @Bindable
    public app.transaction.ui.TransactionViewModel mViewModel;

    public ListContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout flatContainer, Banner adBanner, ProgressBarBinding progressBarLayout
        , ListBindingBase recyclerView) {
        // _localFieldCount sizes the table of observable slots the subclass registers LiveData or
        // includes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.flatContainer = flatContainer;
        this.adBanner = adBanner;
        this.progressBarLayout = progressBarLayout;
        // Each included binding is linked to this one as its container as soon as its field is
        // assigned.
        setContainedBinding(this.progressBarLayout);
        this.recyclerView = recyclerView;
        setContainedBinding(this.recyclerView);
    }

    /**
     * Returns null until setViewModel has been called with a model.
     */
    public app.transaction.ui.TransactionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable app.transaction.ui.TransactionViewModel viewModel);
}
