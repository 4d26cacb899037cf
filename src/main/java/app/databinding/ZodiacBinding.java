/*
 * Gives typed access to the views of a zodiac screen: a recycler view, two ad containers, an arc
 * layout, twelve text views and twelve image views. It declares no binding variables and no
 * observed fields. Its dirty flags therefore only record that an initial pass is due, and
 * executeBindings clears them without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.banner.Banner;

public class ZodiacBinding extends ZodiacBaseBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root and slots 1
     * to 28 come from this table, 29 in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.weearn.R.id.rcZodiac, 1);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 2);
        sViewsWithIds.put(app.weearn.R.id.adContainer, 3);
        sViewsWithIds.put(app.weearn.R.id.arc_layout, 4);
        sViewsWithIds.put(app.weearn.R.id.textView, 5);
        sViewsWithIds.put(app.weearn.R.id.textView2, 6);
        sViewsWithIds.put(app.weearn.R.id.textView3, 7);
        sViewsWithIds.put(app.weearn.R.id.textView4, 8);
        sViewsWithIds.put(app.weearn.R.id.textView5, 9);
        sViewsWithIds.put(app.weearn.R.id.textView6, 10);
        sViewsWithIds.put(app.weearn.R.id.textView7, 11);
        sViewsWithIds.put(app.weearn.R.id.textView8, 12);
        sViewsWithIds.put(app.weearn.R.id.textView9, 13);
        sViewsWithIds.put(app.weearn.R.id.textView10, 14);
        sViewsWithIds.put(app.weearn.R.id.textView11, 15);
        sViewsWithIds.put(app.weearn.R.id.textView12, 16);
        sViewsWithIds.put(app.weearn.R.id.ibtnAquarius, 17);
        sViewsWithIds.put(app.weearn.R.id.ibtnAries, 18);
        sViewsWithIds.put(app.weearn.R.id.ibtnCancer, 19);
        sViewsWithIds.put(app.weearn.R.id.ibtnCapricornius, 20);
        sViewsWithIds.put(app.weearn.R.id.ibtnVirgo, 21);
        sViewsWithIds.put(app.weearn.R.id.ibtnLeo, 22);
        sViewsWithIds.put(app.weearn.R.id.ibtnGemini, 23);
        sViewsWithIds.put(app.weearn.R.id.ibtnLibra, 24);
        sViewsWithIds.put(app.weearn.R.id.ibtnPisces, 25);
        sViewsWithIds.put(app.weearn.R.id.ibtnSagittarius, 26);
        sViewsWithIds.put(app.weearn.R.id.ibtnScorpius, 27);
        sViewsWithIds.put(app.weearn.R.id.ibtnTaurus, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZodiacBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, so only the root and the ids in sViewsWithIds are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ZodiacBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The arguments follow the base constructor's
        // parameter order, not slot order: slot 23 is passed before 22, and slot 21 comes after
        // 28. The slot numbers here and in the table must change together.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (Banner) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[21]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used, and it marks that one pass is still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here means only that the initial pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can need a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Nothing is bound to a view, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
