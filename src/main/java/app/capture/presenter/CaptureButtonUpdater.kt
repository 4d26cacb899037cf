/*
 * A Runnable that restores the capture button's label and visibility, finding the view through the
 * presenter's activity.
 */
package app.capture.presenter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.resources.ResourceIds
import app.weearn.R

/**
 * Brings the button back, once the smileys are rolling, as the capture button.
 */
class CaptureButtonUpdater(private val presenter: CaptureAndEarnPresenter) : Runnable {

    /**
     * Changes views, so it must run on the main thread.
     */
    override fun run() {
        val button = presenter.activity.findViewById<AppCompatButton>(ResourceIds.btnCapture)
        button.text = presenter.activity.getString(R.string.capture_earn)
        button.visibility = View.VISIBLE
    }
}
