/*
 * Drives the capture-and-earn screen by building ten smiley entries titled "1" to "10", shuffling
 * them and showing them in a horizontal list that jumps back to the start once the last item is
 * fully visible. It is also the load callback for its own NetworkController. A completed request
 * waits 200 ms, then calls watchVideo and opens an AdColony rewarded video. A failure brings back
 * the capture button, shows the error and opens the same video at once. WinnerAnimationListener
 * reads the shuffled smileyList by position to pick the reward title.
 */
package app.capture.presenter

import android.content.Context
import android.os.Handler
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdColonyManager
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.quote.list.Quote
import app.ui.AppBaseModel
import app.ui.toast.ToastHelper
import app.weearn.R

import com.prisatix.weearn.ui.capture_earn.CaptureAndEarnActivity

import java.util.ArrayList
import java.util.Collections

class CaptureAndEarnPresenter(
    activity: CaptureAndEarnActivity
) : AppBaseModel(activity), LoadCallback {

    @JvmField
    var stopped = false
    /**
     * The order left by the shuffle in init is the order shown in rcSmiley, so a list position
     * maps straight to a title, which WinnerAnimationListener uses as the reward.
     */
    val smileyList: ArrayList<Quote> = ArrayList()
    lateinit var linearLayoutManager: LinearLayoutManager

    @JvmField
    val isLoading = isLoaded

    val context: Context
        get() = activity

    /**
     * The response is not inspected; a Handler bound to the current thread's looper runs
     * resumeSpin 200 ms later.
     */
    override fun onComplete(response: ResponseBase) {
        Handler().postDelayed({
            resumeSpin(this)
        }, 200)
    }

    /**
     * Follows the same watchVideo and rewarded video path as onComplete, but without the delay and
     * after the capture button is made visible again.
     */
    override fun onFailure(message: String) {
        hideLoader()
        activity.findViewById<AppCompatButton>(R.id.btnCapture).visibility = View.VISIBLE
        ToastHelper.showErrorToast(toast, message)
        watchVideo()
        AdColonyManager.showRewardedVideo(appActivity, RewardedVideoListener(this))
    }

    override fun onMessage(message: String) {
        hideLoader()
        ToastHelper.showSuccessToast(toast, message)
    }

    /**
     * Writes 1 to SPIN_COUNTER and puts the capture button back to the play label and visible
     * state.
     */
    fun resetCounter() {
        hideLoader()
        preferenceHelper.putInt("SPIN_COUNTER", 1)
        ToastHelper.showSuccessToast(toast, activity.getString(R.string.spinner_reset_success))
        activity.findViewById<AppCompatButton>(R.id.btnCapture).text = activity.getString(R.string.play)
        activity.findViewById<AppCompatButton>(R.id.btnCapture).visibility = View.VISIBLE
    }

    /**
     * Registers this presenter as both callbacks of a new NetworkController, so results arrive in
     * onComplete, onFailure and onMessage.
     */
    init {
        hideLoader()
        networkController = NetworkController(activity, this, this)
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_happy
            it.title = "1"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_happy_1
            it.title = "2"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_happy_2
            it.title = "3"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_happy_3
            it.title = "4"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_in_love
            it.title = "5"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_kissing
            it.title = "6"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_wink
            it.title = "7"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_smiling
            it.title = "8"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_tongue_out
            it.title = "9"
        })
        smileyList.add(Quote().also {
            it.iconRes = R.drawable.ic_tongue_out_1
            it.title = "10"
        })
        // Each presenter instance gets a fresh random order, so for example title "7" may end up
        // at position 0.
        Collections.shuffle(smileyList)
        // Kept as a field because the scroll listener below asks it for the last fully visible
        // position.
        linearLayoutManager= LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        activity.findViewById<RecyclerView>(R.id.rcSmiley).layoutManager = linearLayoutManager
        activity.findViewById<RecyclerView>(R.id.rcSmiley).adapter = SmileyAdapter(smileyList)
        // Jumps back to the first smiley once the end of the list is reached
        activity.findViewById<RecyclerView>(R.id.rcSmiley).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // With ten items, fully showing position 9 scrolls back to 0. Position 0 is skipped,
            // and NO_POSITION (-1) never equals size - 1, so nothing happens then.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisiblePosition != 0) {
                    if (smileyList.size - 1 == lastVisiblePosition) {
                        recyclerView.layoutManager!!.scrollToPosition(0)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Called from onComplete's delayed runnable, which passes the presenter in explicitly.
         */
        private fun resumeSpin(presenter: CaptureAndEarnPresenter) {
            presenter.watchVideo()
            AdColonyManager.showRewardedVideo(presenter.appActivity, RewardedVideoListener(presenter))
        }
    }
}
