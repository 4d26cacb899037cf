/*
 * Binds a news article to its detail views. The NewsViewModel's newsModel title and
 * shortDescription are shown in the title and source text views, and edits to those views are
 * written back into the same article by two inverse listeners. No LiveData or observable field is
 * registered, so only setViewModel and invalidateAll set dirty bits, which executeBindings then
 * takes and clears. The remaining views are only located and exposed, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.model2.NewsArticle;
import app.news.view.NewsViewModel;
import app.weearn.R;

import com.startapp.sdk.ads.banner.Banner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsDetailBinding extends NewsDetailBaseBinding  {

    /**
     * Views found by id take slots 3 to 9 of the 10-slot bindings array; slots 0 to 2 come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScrollView01, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.date_time, 5);
        sViewsWithIds.put(R.id.ivNews, 6);
        sViewsWithIds.put(R.id.adInMobiContainer, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.adContainer2, 9);
    }

    public final ConstraintLayout mRootLayout;

    /**
     * Reads the title view's text and stores it in newsModel.title, writing nothing when the view
     * model or its newsModel is null.
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(mTitle);
            NewsViewModel localViewModel = mViewModel;
            if (localViewModel != null) {
                NewsArticle articleModel = localViewModel.newsModel;
                if (articleModel != null) {
                    articleModel.title = newValue;
                }
            }

        }

    };

    /**
     * Reads the source view's text into newsModel.shortDescription under the same null checks.
     */
    public InverseBindingListener sourceWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(mTvSource);
            NewsViewModel localViewModel = mViewModel;
            if (localViewModel != null) {
                NewsArticle articleModel = localViewModel.newsModel;
                if (articleModel != null) {
                    articleModel.shortDescription = newValue;
                }
            }

        }

    };

    // bit 0: view model, bit 1: first binding
    public long mDirtyFlags = -1;

    public NewsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes, so null is passed; the 10 slots are the root layout (0), the
        // title (1), the source (2) and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (ScrollView) bindings[3],
                (RelativeLayout) bindings[4],
                (Banner) bindings[9],
                (Banner) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[2]);
        mTitle.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mTvSource.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Starts with only the first-binding bit (2) set, so the first pass sets the text and
        // attaches both watchers.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NewsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String localViewModelNewsModelShortDescription = null;
        String localViewModelNewsModelTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsViewModel localViewModel = mViewModel;
        // Either bit (0x3) re-reads the article; with a null view model or newsModel, both texts
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            NewsArticle newsModel = null;
            if (localViewModel != null) {
                newsModel = localViewModel.newsModel;
            }
            if (newsModel != null) {
                localViewModelNewsModelShortDescription = newsModel.shortDescription;
                localViewModelNewsModelTitle = newsModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mTitle, localViewModelNewsModelTitle);
            TextViewBindingAdapter.setText(mTvSource, localViewModelNewsModelShortDescription);
        }
        // The watchers attach only on the first pass and after the text is set, so that pass's
        // setText does not trigger them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mTitle, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(mTvSource, null, null, null, sourceWatcher);
        }
    }
}
