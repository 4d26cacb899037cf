/*
 * Binds the scratch-card screen to a ScratchViewModel and passes its loaded and empty LiveData
 * values on to an included progress bar binding. The other views (the scratch text view, refresh
 * button, winner image and two ad containers) are only found and handed to the base class; no
 * values or listeners are bound to them here. Changes come in through setViewModel or
 * onFieldChange, set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * applies only the parts those bits select and finally flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.weearn.R;

import app.scratch.ScratchViewModel;

import com.cooltechworks.views.ScratchTextView;
import com.startapp.sdk.ads.banner.Banner;

public class ScratchBinding extends ScratchBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Seven mapped views: the root at index 0 includes the progress bar layout at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "progress_bar_layout" }, new int[] { 1 }, new int[] { R.layout.progress_bar_layout });

        // Views that have ids but no bound values are placed at binding indices 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScrach, 2);
        sViewsWithIds.put(R.id.btnRefresh, 3);
        sViewsWithIds.put(R.id.ivWinner, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.adInMobiContainer, 6);
    }

    public ScratchBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ScratchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of locally observed ids: 0 is loadedState, 1 is emptyState and 2 is
        // the progress binding. Index 5 is the ad container, 6 the banner, 3 the refresh button, 1
        // the progress binding, 4 the winner image and 2 the scratch text.
        super(component, view, 3, (RelativeLayout) bindings[5], (Banner) bindings[6], (Button) bindings[3],
                (ProgressBarBinding) bindings[1], (ImageView) bindings[4], (ScratchTextView) bindings[2]);
        // Everything counts as dirty until invalidateAll below narrows the bits to the first-pass
        // bit.
        mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ScratchViewModel scratchViewModel) {
        // Bit 8 makes the next pass read both LiveData fields again from the new model.
        this.viewModel = scratchViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(5);

        super.requestRebind();
    }

    /**
     * Handles local id 2; only field id 0 sets bit 4 and asks for a rebind.
     */
    public final boolean onChangeProgressBinding(int index) {

        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    /**
     * LiveData changes arrive with field id 0; any other id returns false, so no rebind follows.
     */
    public final boolean onChangeViewModelLoadedState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeViewModelEmptyState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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

        // Bindings still count as pending while the included progress layout has changes it has
        // not applied yet.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because masks 27, 25 and 26 all include it. The first pass
            // therefore reads and pushes both values.
            mDirtyFlags = 16L;
        }

        progressBinding.invalidateAll();
        requestRebind();
    }

    // Dirty bits: 1 loaded state, 2 empty state, 4 progress binding, 8 view model, 16 first binding.
    @Override
    public void executeBindings() {
        Boolean boolean2;
        Boolean flag;
        long flags;

        synchronized (this) {
            flags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ScratchViewModel viewModel = this.viewModel;
        // Mask 27 is 1|2|8|16, mask 25 is 1|8|16 and mask 26 is 2|8|16. Example: after a
        // loadedState change the flags are 1, so the loaded value is read, while 1 & 26 is zero
        // and the empty value is neither read nor pushed. Bit 4 is in none of the masks, so a
        // progress binding change only reaches the executePendingBindings call at the end.
        if ((27 & flags) != 0) {
            if ((25 & flags) != 0) {
                LiveData loadedField = null;
                if (viewModel != null)
                    loadedField = viewModel.loadedState;
                // Observes loadedState under local id 0, replacing any earlier registration on
                // that id; a null value stops the observation.
                updateLiveDataRegistration(0, loadedField);
                if (loadedField != null)
                    flag = (Boolean) loadedField.getValue();
                else
                    flag = null;
            } else
                flag = null;
            if ((flags & 26L) != 0) {
                Boolean emptyBoolean = null;
                LiveData emptyField = null;
                if (viewModel != null)
                    emptyField = viewModel.emptyState;
                // In the same way, emptyState is observed under local id 1.
                updateLiveDataRegistration(1, emptyField);
                if (emptyField != null)
                    emptyBoolean = (Boolean) emptyField.getValue();
                boolean2 = emptyBoolean;
            } else
                boolean2 = null;
        } else {
            boolean2 = null;
            flag = null;
        }

        // The loaded value is pushed on bit 1, 8 or 16, and the empty value on bit 2, 8 or 16.
        if ((flags & 25L) != 0) {
            progressBinding.setLoaded(flag);
        }
        if ((flags & 26L) != 0) {
            this.progressBinding.setEmpty(boolean2);
        }

        // Flushes the included binding on every pass, so its views update in the same frame as
        // this binding's.
        progressBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean flag;

        // localFieldId matches the ids used for registration; an unknown id returns false, and no
        // rebind follows.
        switch (localFieldId) {

            case 0: {
                final androidx.lifecycle.MutableLiveData b = (androidx.lifecycle.MutableLiveData) object;
                flag = this.onChangeViewModelLoadedState(fieldId);
                return flag;
            }

            case 1: {
                final androidx.lifecycle.MutableLiveData b2 = (androidx.lifecycle.MutableLiveData) object;
                flag = this.onChangeViewModelEmptyState(fieldId);
                return flag;
            }

            case 2: {
                final ProgressBarBinding b3 = (ProgressBarBinding) object;
                flag = this.onChangeProgressBinding(fieldId);
                return flag;
            }

            default:
                return false;
        }
    }
}
