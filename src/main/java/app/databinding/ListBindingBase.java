/*
 * Abstract base for the list screen binding, holding its title text, recycler view, swipe-refresh
 * layout and the EmptyState model. setViewModel is left to the subclass, which stores the model
 * and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.EmptyState;

public abstract class ListBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Public; assigning it directly schedules no rebind, unlike setViewModel.
     */
    public EmptyState viewModel;

    public ListBindingBase(Object obj, View view, int i, TextView textView,
                           RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public abstract void setViewModel(EmptyState emptyState);

}
