package app.spin

import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.weearn.R

class SpinRotationTask(activity: SpinViewModel, rotateAnimation: RotateAnimation, position: Int) : Runnable {
    val activity = activity
    val position = position
    val rotateAnimation = rotateAnimation

    override fun run() {
        if (activity.activity.isDestroyed) {
            return
        }

        rotateAnimation.cancel()
        activity.activity.findViewById<AppCompatImageView>(app.resources.ResourceIds.ivSpin).animate().rotationBy((36 * (position - 2)).toFloat()).start()

        val amount = SpinViewModel.calculateReward(activity, position - 1)
        activity.activity.findViewById<TextView>(app.resources.ResourceIds.tvSpinWinReward).text = activity.activity.getString(
            R.string.adding_spin_win_reward_s,
            amount.toString()
        )
        activity.activity.findViewById<TextView>(app.resources.ResourceIds.tvSpinWinReward).visibility = View.VISIBLE

        if (activity.activity.isDestroyed) {
            return
        }


        // Admin accounts are not credited; the wheel is reset instead.
        val isAdmin = activity.preferences.getBoolean("IS_ADMIN", false)
        if (!isAdmin) {
            Handler().postDelayed(SpinCreditTask(activity, amount.toString(), "Spin-Win Reward"), 2000)

        } else {

            activity.resetSpin()
            (activity.activity.findViewById<AppCompatImageView>(app.resources.ResourceIds.ivSpin)).rotation = 324f
            (activity.activity.findViewById<AppCompatButton>(app.resources.ResourceIds.btnSpinWin)).visibility = View.VISIBLE
        }


    }
}
