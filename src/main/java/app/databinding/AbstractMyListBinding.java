/*
 * Abstract binding base for the dashboard list screen. It holds an ad container and banner, a
 * check-in button, a recycler view, a toolbar, a message text view and a nested progress bar
 * binding. MyListBinding extends it, fills these from its bindings array and binds the dashboard
 * view model's loaded and empty values into the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardViewModel;

import com.startapp.sdk.ads.banner.Banner;

public abstract class AbstractMyListBinding extends ViewDataBinding {

    public DashboardViewModel mViewModel;

    public final RelativeLayout adContainer;
    public final Banner adBanner;
    public final AppCompatButton checkInButton;
    public final ProgressBarBinding progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView appMessageText;

    public AbstractMyListBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout adContainer, Banner adBanner, AppCompatButton checkInButton, ProgressBarBinding progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView appMessageText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adBanner = adBanner;
        this.checkInButton = checkInButton;
        this.progressBar = progressBar;
        // Registers the progress bar as a child binding; MyListBinding also forwards invalidation
        // and the lifecycle owner to it.
        setContainedBinding(this.progressBar);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.appMessageText = appMessageText;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
