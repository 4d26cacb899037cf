/*
 * Abstract binding base with no variables that holds only an icon image and a label text view; the
 * constructor stores both after passing the root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLabelBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;

    public AbstractIconLabelBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
