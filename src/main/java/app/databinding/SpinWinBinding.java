/*
 * Binds the spin-to-win layout: it resolves the views, mirrors the model's isLoaded and isEmpty
 * LiveData into the included progress bar, and handles taps on the spin button. Sources set bits
 * in mDirtyFlags, and executeBindings consumes them under the lock; the click listener is attached
 * only on a full invalidation. A tap on a button showing the watch text requests an ad. Any other
 * tap logs an analytics event, hides the button and starts an endless rotation of the spin image.
 * It then posts a task that gets the chosen spin value 15 seconds later.
 */
package app.databinding;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsHelper;
import app.ads.AdColonyManager;
import app.resources.ResourceIds;
import app.spin.SpinAdCallback;
import app.spin.SpinRotationTask;
import app.weearn.BuildConfig;
import app.weearn.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SpinWinBinding extends BaseSpinWinBinding implements app.ui.click.ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: slot 0 is the root ConstraintLayout, slot 1 the spin button, slot 2 the
        // included progress bar, and slots 3 to 9 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"progress_bar_layout"}, new int[]{2}, new int[]{R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCounter, 3);
        sViewsWithIds.put(R.id.icSpinner, 4);
        sViewsWithIds.put(R.id.ivSpin, 5);
        sViewsWithIds.put(R.id.tvSpinWinReward, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
        sViewsWithIds.put(R.id.adInMobiContainer, 8);
        sViewsWithIds.put(R.id.adContainer1, 9);
    }


    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10, and every
     * later read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * The root from slot 0, kept here because the base class declares no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Built with this binding as its ClickHandler and id 1, and attached only to btnSpinWin.
     */
    public final View.OnClickListener mClickListener;

    public SpinWinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SpinWinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 9 becomes adContainer1 and slot 8
        // adInMobiContainer; both are Banner, so swapping them would not fail any cast.
        super(bindingComponent, root, 3, (android.widget.RelativeLayout) bindings[7], (com.startapp.sdk.ads.banner.Banner) bindings[9], (com.startapp.sdk.ads.banner.Banner) bindings[8], (androidx.appcompat.widget.AppCompatButton) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (app.databinding.ProgressBarBinding) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]
            );
        this.btnSpinWin.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.click.ViewClickListener(this, 1);
        // The listener is assigned before the first full bind, which attaches it under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every group in executeBindings, including the one that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the id notified for viewModel; other ids are reported as not set.
        if (5 == variableId) {
            setViewModel((app.spin.SpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.spin.SpinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new model makes the next pass re-read both
            // LiveData and move their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here are 0 isLoaded, 1 isEmpty and 2 the progress bar, matching the
        // updateLiveDataRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaded((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoaded(LiveData<Boolean> ViewModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgressBar(app.databinding.ProgressBarBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in no mask tested in executeBindings, so a progress-bar change alone
                    // only reaches executeBindingsOn.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoaded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        app.spin.SpinViewModel viewModel = mViewModel;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined. For example, flags of 0x2 fail mask 0x19 and
        // pass mask 0x1a, so only the isEmpty block runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.isLoaded;
                    }

                    // With a null model this registers null, dropping the earlier observation of
                    // slot 0, and setLoaded then receives null.
                    updateLiveDataRegistration(0, viewModelIsLoaded);


                    if (viewModelIsLoaded != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelIsLoadedGetValue = viewModelIsLoaded.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }

                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation reattaches the listener; a model swap needs no
            // reattachment, because the click code reads mViewModel at tap time.
            this.btnSpinWin.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBarLayout.setLoaded(viewModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBarLayout.setEmpty(viewModelIsEmptyGetValue);
        }
        // Binds the included progress bar after its loaded and empty values are set in this pass.
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observation follows the same
        // lifecycle.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int variableId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once, so the whole click works with one model even if setViewModel runs
        // meanwhile; with no model the click does nothing.
        app.spin.SpinViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The button is found through the model's activity by ResourceIds.btnSpinWin, and its
            // current text chooses between the ad branch and the spin branch.
            Button button = (AppCompatButton) viewModel.activity.findViewById(ResourceIds.btnSpinWin);
            // while the button shows the watch text, a click requests an ad; otherwise it starts the spin
            if (button.getText().toString().equals(viewModel.activity.getString(R.string.watch))) {
                // Shows loading before the request; SpinAdCallback is given the model so it can
                // act on the ad result.
                viewModel.showLoading();
                AdColonyManager.Companion.requestAd(viewModel.zoneId, new SpinAdCallback(viewModel));
            } else {
                // The payload carries the AnalyticsHelper user fields plus device and build
                // details, with the counter fixed at 1 per spin.
                Bundle bundle = new Bundle();
                bundle.putString("PROPERTY_USER_ID", AnalyticsHelper.userId);
                bundle.putString("PROPERTY_USER_NAME", AnalyticsHelper.userName);
                bundle.putString("PROPERTY_USER_NUMBER", AnalyticsHelper.userNumber);
                bundle.putString("PROPERTY_USER_DEVICE_ID", Build.DEVICE);
                bundle.putString("PROPERTY_USER_APP_VERSION", BuildConfig.VERSION_NAME);
                bundle.putInt("PROPERTY_USER_APP_VERSION_NUMBER", BuildConfig.VERSION_CODE);
                bundle.putString("PROPERTY_USER_OS_VERSION", Build.VERSION.RELEASE);
                bundle.putString("PROPERTY_USER_DEVICE_MANUFACTURER", Build.MANUFACTURER);
                bundle.putString("PROPERTY_USER_DEVICE_MODEL", Build.MODEL);
                bundle.putInt("EVENT_SPIN_WIN_COUNTER", 1);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                // The event is logged under the same name as its counter key.
                firebaseAnalytics.logEvent("EVENT_SPIN_WIN_COUNTER", bundle);
                // Hides the tapped view, which can only be btnSpinWin since the listener is
                // attached nowhere else, so it can't be tapped again mid-spin.
                view.setVisibility(View.GONE);
                ArrayList<Integer> arrayRandom = viewModel.arrayRandom;
                // The stored SPIN_COUNTER (0 when absent) indexes arrayRandom; a counter of 2,
                // say, picks arrayRandom.get(2). A counter at or beyond the list size makes get
                // throw IndexOutOfBoundsException.
                int spinValue = arrayRandom.get(viewModel.getPreferenceHelper().getInt("SPIN_COUNTER", 0));
                // Pivots relative to the view itself, so the image turns about its own centre (0.5, 0.5).
                RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(500L);
                // It repeats without end, and each full turn takes 500 ms.
                animation.setRepeatCount(Animation.INFINITE);
                // The spin image is also fetched from the activity, and the animation is both
                // attached to it and started on it.
                ImageView spinImage = (AppCompatImageView) viewModel.activity.findViewById(ResourceIds.ivSpin);
                spinImage.setAnimation(animation);
                ((AppCompatImageView) viewModel.activity.findViewById(ResourceIds.ivSpin)).startAnimation(animation);
                // new Handler() uses the calling thread's looper, so SpinRotationTask runs on that
                // thread after 15000 ms. It gets the running animation and the chosen value; at
                // 500 ms per turn that is about 30 turns.
                new Handler().postDelayed(new SpinRotationTask(viewModel, animation, spinValue), 15000);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaded
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): progressBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
