/*
 * Binds the loading/error overlay layout: IsLoaded toggles layoutContent and IsEmpty toggles
 * layoutError between VISIBLE and GONE. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * updates only the views whose bits are set. invalidateAll marks everything dirty, and the
 * constructor calls it so that the first pass sets both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.weearn.R;

public class ProgressBarLayoutBindingImpl extends ProgressBarBinding {

    /**
     * Maps view ids to bindings-array slots 3 to 6; slots 0 to 2 hold the root frame and the two
     * bound layouts, which mapBindings finds without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootFrame;

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress_circular, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
    }

    public ProgressBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProgressBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
            , Object[] bindings
            ) {
        super(bindingComponent, root0, 0
            , (AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.layoutContent.setTag(null);
        this.layoutError.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 falls in both masks 0x5 and 0x6, so
                // the next pass recomputes both visibilities whatever other bits were set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never consumes a
        // change.
        return false;
    }

    @Override
    public void setIsEmpty(Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsLoaded(Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs while views are being updated sets
            // a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsEmpty = mIsEmpty;
        java.lang.Boolean IsLoaded = mIsLoaded;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isLoadedViewVISIBLEViewGONE = 0;

        // Mask 0x5 is IsEmpty's bit 0x1 plus the full-refresh bit 0x4, and a null Boolean gives
        // GONE. Example: setIsEmpty(true) leaves flags at 0x1, so layoutError becomes VISIBLE
        // while layoutContent, under mask 0x6, is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read IsEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = (IsEmpty != null && IsEmpty) ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 is IsLoaded's bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read IsLoaded ? View.VISIBLE : View.GONE
                isLoadedViewVISIBLEViewGONE = (IsLoaded != null && IsLoaded) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutContent.setVisibility(isLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutError.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
}
