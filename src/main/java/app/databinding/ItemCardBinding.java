/*
 * Binds a card layout holding an icon image and a label text. It observes no fields: the base
 * class is told there are 0 local fields, onFieldChange always returns false, and the only bit
 * this class sets is 0x2 from invalidateAll. A rebind therefore follows only from invalidating the
 * whole binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends AbstractIconLabelBinding {

    public long mDirtyFlags = -1L;
    public final CardView mboundView0;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the card root, 1 the icon, 2 the label. No includes
        // or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The constructor requests a full pass at once, as the other bindings do.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // binding with pending changes always ends in a NullPointerException
            throw null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 0x2, which the 0x3 test in executeBindings picks
            // up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
