/*
 * Abstract base for the scratch-card screen binding. It stores the ad container, ad banner,
 * refresh button, included progress bar binding, winner image and scratch text view that a
 * subclass hands in, along with the ScratchViewModel. The constructor also links the progress
 * binding back to this one, so its rebind requests go through this binding. setViewModel is left
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.scratch.ScratchViewModel;

import com.cooltechworks.views.ScratchTextView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class ScratchBindingBase extends ViewDataBinding {
    public final RelativeLayout adContainer;
    public final Banner adBanner;
    public final Button refreshButton;
    public final ProgressBarBinding progressBinding;
    public final ImageView winnerImage;
    public final ScratchTextView scratchText;

    /**
     * Public; assigning it directly skips the rebind that setViewModel requests.
     */
    public ScratchViewModel viewModel;

    public ScratchBindingBase(Object obj, View view, int i, RelativeLayout relativeLayout,
                              Banner banner, Button button, ProgressBarBinding progressBarLayoutBinding, ImageView imageView,
                              ScratchTextView scratchTextView) {
        // i is the count of locally observed fields, passed on to ViewDataBinding.
        super(obj, view, i);
        this.adContainer = relativeLayout;
        this.adBanner = banner;
        this.refreshButton = button;
        this.progressBinding = progressBarLayoutBinding;
        // A null progress binding is stored as is and is not linked.
        if (progressBarLayoutBinding != null) {
            progressBarLayoutBinding.mContainingBinding = this;
        }
        this.winnerImage = imageView;
        this.scratchText = scratchTextView;
    }

    public abstract void setViewModel(ScratchViewModel scratchViewModel);
}
