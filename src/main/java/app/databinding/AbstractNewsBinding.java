/*
 * Holds typed references to the news screen's ad views, add button and two included sub-bindings,
 * plus the NewsListViewModel they show; a concrete subclass supplies the views and implements
 * setViewModel. The constructor passes the root and field count to ViewDataBinding, and each
 * non-null included binding gets this binding as its container, so change events inside it can
 * reach this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.news.list.NewsListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class AbstractNewsBinding extends ViewDataBinding {

    public AbstractNewsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adContainer, Banner adInMobiContainer, FloatingActionButton fabAddNews, ProgressBarBinding progressBarLayout, ListBindingBase recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adInMobiContainer = adInMobiContainer;
        this.fabAddNews = fabAddNews;
        this.progressBarLayout = progressBarLayout;
        if (progressBarLayout != null) {
            progressBarLayout.mContainingBinding = this;
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.mContainingBinding = this;
        }
    }
    public final RelativeLayout adContainer;
    public final com.startapp.sdk.ads.banner.Banner adInMobiContainer;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNews;
    /**
     * Null until a subclass's setViewModel assigns it; getViewModel only returns this field and
     * reads nothing else.
     */
    public NewsListViewModel mViewModel;
    public final ProgressBarBinding progressBarLayout;
    public final ListBindingBase recyclerView;

    public NewsListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable NewsListViewModel viewModel);
}
