// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): base of the generated
// bindings. Maps the views of a layout into slots (tags "layout/<name>_N" and "binding_N", ids,
// included layouts), observes LiveData fields through the lifecycle owner, and reruns
// executeBindings on the main thread when something changed.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Arrays;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    private final View mRoot;
    private LiveDataListener[] mLiveDataListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecuting;
    /** The binding that includes this one; rebind requests go to it. */
    public ViewDataBinding mContainingBinding;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Executes right away; the androidx runnable waits until the root is attached to a
            // window when it is not.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveDataListeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Bindings that declare no variables accept none. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Runs here even on an included binding; androidx hands the call to mContainingBinding's
     * executePendingBindings, which executes the outer binding instead.
     */
    public void executePendingBindings() {
        if (mIsExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecuting = true;
        try {
            executeBindings();
        } finally {
            mIsExecuting = false;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Unlike androidx, the lifecycle owner is never checked; there a rebind requested while the
     * owner is below STARTED is not scheduled.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only re-points the LiveData observers; androidx also observes the owner's lifecycle and runs
     * executePendingBindings on ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        mLifecycleOwner = owner;
        for (LiveDataListener listener : mLiveDataListeners) {
            if (listener != null) {
                listener.observe(owner);
            }
        }
    }

    /**
     * Observes liveData as local field localFieldId (replacing what that field observed before);
     * a change calls onFieldChange(localFieldId, liveData, 0) and rebinds when it returns true.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        // Grows the array for an id past its end, where androidx indexes its fixed localFieldCount
        // array and would throw.
        if (localFieldId >= mLiveDataListeners.length) {
            mLiveDataListeners = Arrays.copyOf(mLiveDataListeners, localFieldId + 1);
        }
        LiveDataListener old = mLiveDataListeners[localFieldId];
        if (old != null) {
            if (old.mLiveData == liveData) {
                return false;
            }
            old.observe(null);
            mLiveDataListeners[localFieldId] = null;
        }
        if (liveData == null) {
            return old != null;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        mLiveDataListeners[localFieldId] = listener;
        // When the owner is started, observe may deliver the current value at once, running
        // onFieldChange and requestRebind during registration; androidx ignores changes that
        // arrive while it registers.
        listener.observe(mLifecycleOwner);
        return true;
    }

    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mLiveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        void observe(LifecycleOwner owner) {
            mLiveData.removeObserver(this);
            if (owner != null) {
                mLiveData.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(mLocalFieldId, mLiveData, 0)) {
                requestRebind();
            }
        }
    }

    /**
     * Returns numBindings slots filled from the tree under root: the root (tag "layout/<name>_N")
     * at N, views tagged "binding_N" at N, views whose id viewsWithIds maps at that slot, and each
     * included layout's root, bound to its own binding, at the slot includes gives it.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG)) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG)) {
            index = parseIndex(tagText, BINDING_TAG.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith(LAYOUT_TAG)) {
                if (index >= 0 && includes != null) {
                    bindInclude(component, child, (String) childTag, bindings, includes, index);
                }
                continue;
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static void bindInclude(DataBindingComponent component, View child, String tag,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null) {
            return;
        }
        int end = tag.lastIndexOf('_');
        String name = tag.substring(LAYOUT_TAG.length(), end > LAYOUT_TAG.length() ? end : tag.length());
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (layouts[k].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                return;
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Per parent slot: the names, target slots and layout ids of the layouts included there. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
