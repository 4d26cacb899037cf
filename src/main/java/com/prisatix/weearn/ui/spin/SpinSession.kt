/*
 * A static slot for the current spin view model: SpinViewModel fills it on creation, and end
 * clears it so the activity it reaches is no longer held.
 */
package com.prisatix.weearn.ui.spin

import android.view.View
import app.resources.ResourceIds
import app.spin.SpinViewModel

/**
 * The open spin screen: its view model is registered when built and let go when the screen is left.
 */
object SpinSession {
    var viewModel: SpinViewModel? = null

    /** Stops a wheel still turning and lets the screen's view model go. */
    fun end() {
        viewModel?.activity?.findViewById<View>(ResourceIds.ivSpin)?.clearAnimation()
        viewModel = null
    }
}
