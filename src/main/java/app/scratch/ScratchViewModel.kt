/*
 * Runs one scratch card per screen instance. The constructor writes a random amount onto the card
 * and hides the refresh button. Scratching past half reveals the card, and onRevealed starts the
 * win animation, whose listener carries the flow on. A server reply shows the refresh button
 * again. Refresh shows progress and starts the video chain, and onAdFinished relaunches the same
 * activity so that a fresh view model deals a new card.
 */
package app.scratch

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.callback.LoadCallback
import app.data.prefs.PrefsManager
import app.di.network.NetworkController
import app.model.ResponseBase
import app.resources.ResourceIds
import app.ui.AppBaseModel
import app.weearn.R
import com.cooltechworks.views.ScratchTextView
import com.prisatix.weearn.ui.scrach_earn.ScratchAndEarnActivity
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * The scratch card hides 1..10 coins. Scratching half of it reveals the amount, plays the win
 * animation and credits it; the refresh button offers a video that unlocks the next card.
 */
class ScratchViewModel(activity: ScratchAndEarnActivity) : AppBaseModel(activity), LoadCallback,
    ScratchTextView.IRevealListener {

    /**
     * The base's isLoaded under the name the layout binds; both names refer to the same live data
     * object, as emptyState does with isEmpty.
     */
    @JvmField
    val loadedState = isLoaded

    @JvmField
    val emptyState = isEmpty

    val preferences: PrefsManager
        get() = preferenceHelper

    init {
        networkController = NetworkController(activity, this, this)
        val card = activity.findViewById<ScratchTextView>(ResourceIds.tvScrach)
        // nextInt(10) gives 0..9, and adding 1 shifts it, so a draw of 0 shows 1 and a draw of 9
        // shows 10.
        card.text = (Random.nextInt(10) + 1).toString()
        card.setRevealListener(this)
        val refresh = activity.findViewById<View>(ResourceIds.btnRefresh)
        refresh.visibility = View.GONE
        refresh.setOnClickListener {
            showProgress()
            ScratchVideoListener(this).onIndex(0)
        }
    }

    override fun onRevealPercentChangedListener(view: ScratchTextView, percent: Float) {
        // The threshold is a fraction rather than a percentage, so 0.5f means half the card has
        // been scratched.
        if (percent >= 0.5f) view.reveal()
    }

    override fun onRevealed(view: ScratchTextView) {
        val winner = activity.findViewById<ImageView>(ResourceIds.ivWinner)
        winner.setImageResource(R.drawable.ic_fireworks_1)
        winner.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.zoomout)
        animation.duration = 2000
        // A fresh IntRef hands the listener its own mutable int holder, starting at 0, for this
        // one animation run.
        animation.setAnimationListener(ScratchAnimationListener(this, animation, Ref.IntRef()))
        winner.startAnimation(animation)
    }

    /** The video for the next card was watched (or could not be shown): a new card is dealt. */
    fun onAdFinished() {
        hideProgress()
        // Starting the current intent before finishing replaces this screen with a new instance,
        // whose constructor draws a new amount.
        activity.startActivity(activity.intent)
        activity.finish()
    }

    /** The reward was credited: the refresh button offers the next card. */
    override fun onComplete(response: ResponseBase) {
        hideProgress()
        activity.findViewById<View>(ResourceIds.btnRefresh).visibility = View.VISIBLE
    }

    override fun onFailure(message: String) {
        hideProgress()
        toast.showErrorToast(message)
        activity.findViewById<View>(ResourceIds.btnRefresh).visibility = View.VISIBLE
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    companion object {
        fun creditReward(viewModel: ScratchViewModel, amount: String, note: String) {
            ScratchCreditTask(viewModel, amount, note).run()
        }
    }
}
