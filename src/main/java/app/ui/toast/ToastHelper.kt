package app.ui.toast

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * this is a simple Toast error message helper
 */
open class ToastHelper(private val toast: Toast) {
    /**
     * Cancel delays in milliseconds, applied after show regardless of the toast's own duration.
     */
    private val longDelay = 5000L
    private val shortDelay = 4000L
    private val handler = Handler(Looper.getMainLooper())

    //public methods
    /**
     * show toast with the long duration Attribute
     *
     * @param message message to show
     */
    fun showLongToast(message: String) {
        toast.setText(message)
        toast.show()
        cancelToast(longDelay)
    }

    /**
     * show toast with the short duration Attribute
     *
     * @param message message to show
     */
    fun showShortToast(message: String) {
        toast.setText(message)
        toast.show()
        cancelToast(shortDelay)
    }

    /**
     * show toast with the error color ans length
     *
     * @param message the messge to show
     * @param atBottom  true to make it appear at the bottom, false for top
     * @param delay   the duration to wait hiding
     */
    @JvmOverloads
    fun showErrorToast(message: String, atBottom: Boolean = true, delay: Long = longDelay) {
        // Background and gravity stay on the shared Toast, so later plain toasts inherit this
        // color and position.
        toast.view.setBackgroundColor(Color.RED)
        if (atBottom)
            // FILL_HORIZONTAL stretches the toast to full width; offset is 140 px from bottom, 150
            // px from top.
            toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 140)
        else
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 150)
        toast.setText(message)
        toast.show()
        cancelToast(delay)
    }

    /**
     * show toast with the success color ans length
     *
     * @param message the messge to show
     * @param atBottom  true to make it appear at the bottom, false for top
     * @param delay   the duration to wait hiding
     */
    fun showSuccessToast(message: String, atBottom: Boolean = true, delay: Long = longDelay) {
        toast.view.setBackgroundColor(Color.parseColor("#1B5E20"))
        if (atBottom)
            toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 140)
        else
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 150)
        toast.setText(message)
        toast.show()
        cancelToast(delay)
    }

    /**
     * hide the current toast
     *
     * @param long the duration after which the toast should disappear
     */
    private fun cancelToast(long: Long) {
        // Only the latest message's cancel stays pending, so a newer message keeps its full delay.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            toast.cancel()
        }, long)
    }

    companion object {
        @JvmStatic
        fun showErrorToast(helper: ToastHelper, message: String) = helper.showErrorToast(message)

        @JvmStatic
        fun showSuccessToast(helper: ToastHelper, message: String) = helper.showSuccessToast(message)

        /** For callers holding only a Context: a plain long toast. */
        @JvmStatic
        fun showSuccessToast(context: Context, message: String) =
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
