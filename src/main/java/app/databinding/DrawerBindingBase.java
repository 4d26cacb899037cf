/*
 * Abstract base holding a drawer layout, its navigation view and the dashboard view model.
 * Subclasses supply setViewModel, which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dashboard.DashboardViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    /**
     * Written by the subclass's setViewModel and read in its executeBindings; it is null until the
     * first set.
     */
    protected DashboardViewModel viewModel;

    public DrawerBindingBase(Object obj, View view, int i,
                             DrawerLayout drawerLayout, NavigationView navigationView) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }


    public DashboardViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(DashboardViewModel dashboardViewModel);
}
