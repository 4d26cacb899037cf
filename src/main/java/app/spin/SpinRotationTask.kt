/*
 * Finishes a wheel spin when run: it stops the spinning animation, turns the wheel to its landing
 * angle and shows the reward for the landed position. It then either schedules a SpinCreditTask
 * two seconds later or, for admin accounts, resets the wheel without crediting.
 */
package app.spin

import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.weearn.R

class SpinRotationTask(viewModel: SpinViewModel, rotateAnimation: RotateAnimation, position: Int) : Runnable {
    val viewModel = viewModel
    val position = position
    val rotateAnimation = rotateAnimation

    override fun run() {
        if (viewModel.activity.isDestroyed) {
            return
        }

        rotateAnimation.cancel()
        // The extra turn is 36 degrees per step away from position 2: position 5 turns by 108
        // degrees, position 2 by 0 and position 1 by -36.
        viewModel.activity.findViewById<AppCompatImageView>(app.resources.ResourceIds.ivSpin).animate().rotationBy((36 * (position - 2)).toFloat()).start()

        // The reward is looked up with an index one less than position.
        val amount = SpinViewModel.calculateReward(viewModel, position - 1)
        viewModel.activity.findViewById<TextView>(app.resources.ResourceIds.tvSpinWinReward).text = viewModel.activity.getString(
            R.string.adding_spin_win_reward_s,
            amount.toString()
        )
        viewModel.activity.findViewById<TextView>(app.resources.ResourceIds.tvSpinWinReward).visibility = View.VISIBLE

        // Checked again so no credit or reset is started for an activity destroyed in the
        // meantime.
        if (viewModel.activity.isDestroyed) {
            return
        }


        // Admin accounts are not credited; the wheel is reset instead.
        val isAdmin = viewModel.preferences.getBoolean("IS_ADMIN", false)
        if (!isAdmin) {
            Handler().postDelayed(SpinCreditTask(viewModel, amount.toString(), "Spin-Win Reward"), 2000)

        } else {

            viewModel.resetSpin()
            (viewModel.activity.findViewById<AppCompatImageView>(app.resources.ResourceIds.ivSpin)).rotation = 324f
            (viewModel.activity.findViewById<AppCompatButton>(app.resources.ResourceIds.btnSpinWin)).visibility = View.VISIBLE
        }


    }
}
