/*
 * Binds a list screen to an EmptyState: the title text shows its message, the swipe-refresh
 * spinner follows its loading flag and the recycler view's visibility follows its failed flag.
 * These values are plain fields read during executeBindings, and no listener is registered on
 * them. The screen therefore updates only after setViewModel or invalidateAll request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.EmptyState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListBinding extends ListBindingBase {

    public final FrameLayout rootFrame;
    public long mDirtyFlags;

    public ListBinding(DataBindingComponent component, View view) {
        // Four views: index 0 is the root frame, 1 the title, 2 the swipe refresh and 3 the
        // recycler. There are no includes and no id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // The views are mapped once and then handed to the super constructor.
    private ListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1;

        this.titleText.setTag(null);

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(EmptyState emptyState) {
        this.viewModel = emptyState;
        synchronized (this) {
            // Bit 1 means the view model changed; bit 2 is set only by invalidateAll.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean loadingFlag = false;
        String titleText = null;
        EmptyState viewModel = this.viewModel;
        int recyclerViewType = 0;

        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll, so either one leads
        // to a full refresh.
        if ((flags & 3L) != 0) {
            boolean errorFlag = false;
            // With a null model the title is cleared, the list is hidden and refreshing stops.
            if (viewModel != null) {
                titleText = viewModel.message;
                errorFlag = viewModel.failed;
                loadingFlag = viewModel.loading;
            }
            if (((flags & 3L) != 0) && errorFlag) {
                flags |= 8L;
            } else if ((3L & flags) != 0) {
                flags |= 4L;
            }

            // The list is only shown while the failed flag is set.
            if ((flags & 3L) != 0) {
                if (errorFlag)
                    recyclerViewType = View.VISIBLE;
                else
                    recyclerViewType = View.GONE;
            }
        }

        // Example: a model with failed false and loading true gives GONE for the list and a
        // running refresh spinner.
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) titleText);
            this.recyclerView.setVisibility(recyclerViewType);
            this.swipeRefresh.setRefreshing(loadingFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the first pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
