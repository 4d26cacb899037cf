/*
 * A Runnable that posts itself again: it scrolls the smiley list 20 px every 30 ms, about 667 px a
 * second, until the presenter's stopped flag is set or the activity is destroyed.
 */
package app.capture.presenter

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds

/**
 * Rolls the smileys a step at a time until the presenter is stopped or the screen is gone.
 */
class SmileyScroller(private val presenter: CaptureAndEarnPresenter, private val handler: Handler) : Runnable {

    override fun run() {
        // Checked before each step, so a stopped or closed screen ends the loop with no repost
        // left pending.
        if (presenter.stopped || presenter.activity.isDestroyed) return
        presenter.activity.findViewById<RecyclerView>(ResourceIds.rcSmiley).scrollBy(STEP_PX, 0)
        handler.postDelayed(this, STEP_MS)
    }

    companion object {
        const val STEP_PX = 20
        const val STEP_MS = 30L
    }
}
