/*
 * Resolves colours from theme attributes or colour resources and applies them to a TextView's text
 * and hint colours.
 */
package app.dialog.layout

import android.content.Context
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal object TextColorUtils {

    /**
     * When both arguments are given, attrRes wins; colorRes is read only when attrRes is null.
     */
    fun resolveColor(
        context: Context,
        @ColorRes colorRes: Int? = null,
        @AttrRes attrRes: Int? = null,
        fallback: (() -> Int)? = null
    ): Int = if (attrRes != null) {
        with(context.theme.obtainStyledAttributes(intArrayOf(attrRes))) {
            try {
                // Zero counts as unresolved here, so an attribute whose colour is exactly 0 also
                // goes to fallback when one is supplied.
                getColor(0, 0).let { if (it != 0 || fallback == null) it else fallback() }
            } finally {
                // Recycling in finally releases the TypedArray even if getColor throws.
                recycle()
            }
        }
    } else {
        ContextCompat.getColor(context, colorRes ?: 0)
    }

    fun applyTextColors(
        view: TextView?,
        context: Context,
        @AttrRes textColorAttr: Int?,
        @AttrRes hintColorAttr: Int? = null
    ) {
        if (view == null || (textColorAttr == null && hintColorAttr == null)) {
            return
        }
        // A resolved 0 is skipped, leaving the view's current text colour in place, and the same
        // holds for the hint below.
        textColorAttr
            ?.let { resolveColor(context, attrRes = it) }
            ?.takeIf { it != 0 }
            ?.let { view.setTextColor(it) }
        hintColorAttr
            ?.let { resolveColor(context, attrRes = it) }
            ?.takeIf { it != 0 }
            ?.let { view.setHintTextColor(it) }
    }
}
