/*
 * Global-layout listener that calls callback each time the view reaches a new non-zero width. It
 * unregisters itself on the first layout pass whose width equals the last one it reported.
 */
package app.dialog.layout

import android.view.View
import android.view.ViewTreeObserver

internal class WidthChangeListener(private val view: View, private val callback: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        val lastWidth = lastWidth
        // For passes with widths 0, 300 and 300: the first is skipped as empty, the second fires
        // callback, and the third removes the listener.
        if (lastWidth != null && lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        if (view.measuredWidth > 0 && view.measuredHeight > 0 &&
            (this.lastWidth == null || this.lastWidth != view.measuredWidth)
        ) {
            this.lastWidth = view.measuredWidth
            callback(view)
        }
    }
}
