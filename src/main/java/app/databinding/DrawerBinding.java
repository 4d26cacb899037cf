/*
 * Binds a drawer screen: a DrawerLayout root with a navigation view and an included app bar
 * layout, whose binding receives the DashboardViewModel. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then hands the current view model to the
 * app bar binding and flushes that binding. No LiveData or observable fields are watched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.weearn.R;

import com.google.android.material.navigation.NavigationView;

import app.dashboard.DashboardViewModel;

public class DrawerBinding extends DrawerBindingBase {

    /**
     * The root includes the app bar layout at binding index 1; three views are mapped in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The navigation view is found by id and placed at binding index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AbstractMyListBinding appBarBinding;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "app_bar_dashboard" }, new int[] { 1 }, new int[] { R.layout.app_bar_dashboard });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public DrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private DrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the count of locally observed fields, so onFieldChange never has anything to
        // handle.
        super(component, view, 0, (DrawerLayout) bindings[0], (NavigationView) bindings[2]);
        this.mDirtyFlags = -1;

        this.drawerLayout.setTag(null);

        AbstractMyListBinding appBarBinding = (AbstractMyListBinding) bindings[1];
        this.appBarBinding = appBarBinding;
        // Rebind requests from the app bar binding are forwarded to this binding.
        if (appBarBinding != null)
            appBarBinding.mContainingBinding = this;

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
        synchronized(this) {
            // Bit 1 means the view model changed.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(5);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DashboardViewModel viewModel = this.viewModel;

        // Mask 3 covers both the view-model bit and bit 2 from invalidateAll. The app bar
        // therefore gets the model on the first pass and after every setViewModel.
        if ((flags & 3L) != 0) {
            this.appBarBinding.setViewModel(viewModel);
        }
        // The included binding is flushed on every pass, even when nothing here changed.
        appBarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the first pass. The app bar binding is invalidated as well, so both
            // layouts bind in full.
            this.mDirtyFlags = 2L;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
