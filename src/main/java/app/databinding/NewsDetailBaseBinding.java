/*
 * Abstract data-binding base for the news detail screen. It keeps final references to the scroll
 * view, the ad container, two banner views, the date, description, title and source text views and
 * the image, plus a bindable NewsViewModel. The constructor forwards the root view and local field
 * count to ViewDataBinding and stores each view; setViewModel is left to the subclass, which
 * decides what the views show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.news.view.NewsViewModel;

import com.startapp.sdk.ads.banner.Banner;

public abstract class NewsDetailBaseBinding extends ViewDataBinding {


    @NonNull
    public final ScrollView mScrollView;

    @NonNull
    public final RelativeLayout mAdContainer;

    @NonNull
    public final Banner mAdContainer2;

    @NonNull
    public final Banner mAdInMobiContainer;

    @NonNull
    public final TextView mDateTime;

    @NonNull
    public final TextView mDescription;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ImageView mIvNews;

    @NonNull
    public final TextView mTvSource;

    /**
     * Bindable so that a property change can be raised for it; getViewModel returns whatever the
     * subclass's setViewModel last stored.
     */
    @Bindable
    public NewsViewModel mViewModel;

    public NewsDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView scrollView, RelativeLayout adContainer,
        Banner adContainer2, Banner adInMobiContainer, TextView dateTime, TextView description,
        TextView title, ImageView ivNews, TextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = scrollView;
        this.mAdContainer = adContainer;
        this.mAdContainer2 = adContainer2;
        this.mAdInMobiContainer = adInMobiContainer;
        this.mDateTime = dateTime;
        this.mDescription = description;
        this.mTitle = title;
        this.mIvNews = ivNews;
        this.mTvSource = tvSource;
    }


    public NewsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable NewsViewModel viewModel);
}
