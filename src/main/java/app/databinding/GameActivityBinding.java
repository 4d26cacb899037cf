/*
 * Binds the capture-and-earn game screen. It wires the action button's click to onViewClicked and
 * mirrors the presenter's isLoading and isEmpty LiveData into the included progress bar layout.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values their bits select, and pushes them
 * into the progress bar before flushing it. A click either starts the smiley list spinning through
 * posted handler tasks, or stops it and scores where the items came to rest, using state kept on
 * the presenter such as stopped and linearLayoutManager.
 */
package app.databinding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.weearn.R;

import com.startapp.sdk.ads.banner.Banner;

import app.resources.ResourceIds;
import app.capture.presenter.CaptureAndEarnPresenter;
import app.capture.presenter.CaptureButtonUpdater;
import app.capture.presenter.SmileyScroller;
import app.capture.presenter.WinnerAnimationListener;
import app.ui.click.ViewClickListener;
import app.ui.toast.ToastHelper;
import kotlin.jvm.internal.Ref;

public class GameActivityBinding extends AbstractCardBinding implements ViewClickListener.ClickHandler {

    /**
     * Declares one include, filled in the static block: the progress bar layout, placed inside
     * binding slot 0 and stored at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to binding slots 3 to 7, which the private constructor casts and hands
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: 0x1 isLoading changed, 0x2 isEmpty changed, 0x4 progress bar
     * changed, 0x8 presenter replaced, 0x10 full rebind. After construction it is updated only
     * under the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Sends clicks on the action button to onViewClicked with id 1. It is attached only in a pass
     * that has the full-rebind bit set.
     */
    public final View.OnClickListener mCallback2;

    static {
        // Eight slots in all: 0 is the root, 1 the action button, 2 the included progress bar, and
        // 3 to 7 come from sViewsWithIds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0
                , new String[]{"progress_bar_layout"}
                , new int[]{2}
                , new int[]{R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.rcSmiley, 4);
        sViewsWithIds.put(R.id.ivWinner, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
        sViewsWithIds.put(R.id.adInMobiContainer, 7);
    }

    public GameActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of 8 slots, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private GameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, matching local ids 0, 1 and 2 in
        // onFieldChange. Each slot cast must match the layout's view type, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[6]
                , (Banner) bindings[7]
                , (AppCompatButton) bindings[1]
                , (ImageView) bindings[3]
                , (ProgressBarBinding) bindings[2]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view,
        // for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback2 = new ViewClickListener(this, 1);
        // Construction ends with a full rebind request, so the first pass attaches the click
        // listener and sets the initial progress bar state.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CaptureAndEarnPresenter viewModel) {
        // Replacing the presenter sets bit 0x8, which falls inside both the 0x19 and 0x1a masks.
        // The next pass therefore re-registers both LiveData fields from the new presenter and
        // drops the old ones. A null presenter unregisters them and passes null to the progress
        // bar.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public final boolean onChangeProgressBar(int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and leaves the flags
        // alone. A true result makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        // Same rule as onChangeViewModelIsLoading, but it marks bit 0x2, so only the isEmpty path
        // is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included progress bar also counts, so a flush is not skipped
        // while only the child is dirty.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
            // executeBindings contains it. The included binding is invalidated too, so both redraw
            // together.
            mDirtyFlags = 0x10L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaptureAndEarnPresenter currentViewModel = viewModel;
        Boolean viewModelIsLoadingGetValue = null;
        Boolean viewModelIsEmptyGetValue = null;

        // 0x1b is the union of the two LiveData masks. For example, dirtyFlags 0x2 (only isEmpty
        // changed) enters here, skips the isLoading block because 0x2 & 0x19 is 0, and re-reads
        // only isEmpty.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (currentViewModel != null) {
                    viewModelIsLoading = currentViewModel.isLoading;
                }
                // Registers this binding as the observer of the LiveData under local id 0,
                // replacing any earlier source. Observation follows the lifecycle owner given to
                // setLifecycleOwner.
                updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<Boolean> viewModelIsEmpty = null;
                if (currentViewModel != null) {
                    viewModelIsEmpty = currentViewModel.isEmpty;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.progressBar.setLoaded(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.progressBar.setEmpty(viewModelIsEmptyGetValue);
        }
        // Flushes the included binding now, so the values just set take effect in this same pass
        // rather than on a later frame.
        this.progressBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included progress bar's own LiveData bindings observe under the same
        // lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order: 0 is isLoading, 1 is isEmpty, 2 is the included
        // progress bar. Unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                MutableLiveData changedIsLoading = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 1: {
                MutableLiveData changedIsEmpty = (MutableLiveData) object;
                return onChangeViewModelIsEmpty(fieldId);
            }
            case 2: {
                ProgressBarBinding changedProgressBar = (ProgressBarBinding) object;
                return onChangeProgressBar(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(int viewId, @Nullable View view) {
        // Does nothing without a presenter. The clicked view is hidden for the round, and within
        // this method it is made visible again only on a miss.
        CaptureAndEarnPresenter presenter = viewModel;
        if (presenter != null) {
            view.setVisibility(View.GONE);
            Button captureButton = (AppCompatButton) presenter.activity.findViewById(ResourceIds.btnCapture);
            // The capture button's label decides the branch. When it reads the play string the
            // list starts spinning; any other label means a spin is running, and this click stops
            // it.
            if (captureButton.getText().equals(presenter.activity.getString(R.string.play))) {
                // start spinning the smileys
                presenter.stopped = false;
                RecyclerView smileyList = (RecyclerView) presenter.activity.findViewById(ResourceIds.rcSmiley);
                RecyclerView.LayoutManager layoutManager = smileyList.getLayoutManager();
                // Rewinds the list to its first item so every spin starts from the same place.
                layoutManager.scrollToPosition(0);
                // CaptureButtonUpdater runs once after 1000 ms. SmileyScroller is posted at once
                // and is given the handler it was posted on.
                new Handler().postDelayed(new CaptureButtonUpdater(presenter), 1000L);
                Handler handler = new Handler();
                handler.postDelayed(new SmileyScroller(presenter, handler), 0L);
            } else {
                // stop spinning and check where the smileys came to rest
                presenter.stopped = true;
                Button stopButton = (AppCompatButton) presenter.activity.findViewById(ResourceIds.btnCapture);
                stopButton.setText(presenter.activity.getString(R.string.play));
                // Scoring uses only completely visible items. LinearLayoutManager returns
                // RecyclerView.NO_POSITION (-1) when there are none, which gives a distance of 0
                // and a miss.
                int firstPosition = presenter.linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int distance;
                int winnerPosition;
                // When first is after last, the distance is first minus last and the winner is
                // position 0. Otherwise the winner is the item just before the last fully visible
                // one.
                if (firstPosition > presenter.linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    int first = presenter.linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    distance = first - presenter.linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    winnerPosition = 0;
                } else {
                    winnerPosition = presenter.linearLayoutManager.findLastCompletelyVisibleItemPosition() - 1;
                    int last = presenter.linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    distance = last - presenter.linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
                // A hit needs a distance of exactly 2, that is, three fully visible items. First 4
                // and last 6 give distance 2 and winnerPosition 5, the middle item; first 4 and
                // last 7 give 3 and a miss.
                if (distance != 2) {
                    ToastHelper.showSuccessToast(presenter.getContext(), "OOPs, You missed, try again");
                    view.setVisibility(View.VISIBLE);
                } else {
                    ImageView winnerImage = (ImageView) presenter.activity.findViewById(ResourceIds.ivWinner);
                    winnerImage.setVisibility(View.VISIBLE);
                    // Counter starting at 0, handed to the animation listener together with
                    // winnerPosition.
                    Ref.IntRef counter = new Ref.IntRef();
                    counter.element = 0;
                    ((ImageView) presenter.activity.findViewById(ResourceIds.ivWinner)).setImageResource(R.drawable.ic_fireworks_1);
                    Animation animation = AnimationUtils.loadAnimation(presenter.activity.getApplicationContext(), R.anim.zoomout);
                    // The zoom-out animation is loaded with the application context and stretched
                    // to 2000 ms before it starts on the winner image.
                    animation.setDuration(2000L);
                    ((ImageView) presenter.activity.findViewById(ResourceIds.ivWinner)).startAnimation(animation);
                    animation.setAnimationListener(new WinnerAnimationListener(presenter, animation, counter, winnerPosition));
                }
            }
        }
    }
}
