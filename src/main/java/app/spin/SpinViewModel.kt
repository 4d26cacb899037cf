/*
 * Coordinates one spin screen between the video step, the wheel and the server. The constructor
 * registers the view model in SpinSession so that other handlers can reach it, and onAdFinished
 * turns the button into the spin action. Any server reply, success or failure, runs nextSpin.
 * nextSpin advances the stored counter, puts the wheel back at its rest angle and turns the button
 * back into the watch step.
 */
package app.spin

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.ads.AdColonyManager
import app.callback.LoadCallback
import app.data.prefs.PrefsManager
import app.di.network.NetworkController
import app.model.ResponseBase
import app.resources.ResourceIds
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.spin.SpinAndEarnActivity
import com.prisatix.weearn.ui.spin.SpinSession

/**
 * The spin wheel: 10 segments of 36 degrees. A video unlocks a spin; the pref SPIN_COUNTER picks the
 * stop position from arrayRandom, and the segment where the wheel stops gives the reward.
 */
class SpinViewModel(activity: SpinAndEarnActivity) : AppBaseModel(activity), LoadCallback {

    @JvmField
    val zoneId = AdColonyManager.rewardZoneId

    /** The stop positions 1..10 in random order, one per spin. */
    @JvmField
    val arrayRandom = ArrayList((1..10).shuffled())

    val preferences: PrefsManager
        get() = preferenceHelper

    init {
        networkController = NetworkController(activity, this, this)
        SpinSession.viewModel = this
    }

    /** The video was watched (or could not be shown): the button now spins the wheel. */
    fun onAdFinished() {
        hideLoader()
        activity.findViewById<AppCompatButton>(ResourceIds.btnSpinWin).text = activity.getString(R.string.spin_to_win)
    }

    /** Moves on to the next stop position for the next spin. */
    fun resetSpin() {
        hideLoader()
        // The counter wraps at the list size: with 10 positions, a counter of 9 becomes (9 + 1) %
        // 10 = 0.
        preferenceHelper.putInt("SPIN_COUNTER", (preferenceHelper.getInt("SPIN_COUNTER", 0) + 1) % arrayRandom.size)
    }

    override fun onComplete(response: ResponseBase) {
        nextSpin()
    }

    override fun onFailure(message: String) {
        toast.showErrorToast(message)
        nextSpin()
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /** The reward was credited (or refused): the wheel is reset and the next spin needs a new video. */
    private fun nextSpin() {
        resetSpin()
        // 324 is nine whole 36-degree segments, so the wheel rests aligned with the segment grid.
        activity.findViewById<AppCompatImageView>(ResourceIds.ivSpin).rotation = 324f
        val button = activity.findViewById<AppCompatButton>(ResourceIds.btnSpinWin)
        button.text = activity.getString(R.string.watch)
        button.visibility = View.VISIBLE
    }

    companion object {
        /** Segment index 0..9 (the stop position less one) pays 1..10 coins. */
        fun calculateReward(viewModel: SpinViewModel, index: Int): Int {
            // viewModel is not read, so the result depends on index alone.
            return index + 1
        }
    }
}
