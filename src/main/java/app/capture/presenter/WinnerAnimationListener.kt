/*
 * Plays a winner image as a chain of animation runs and then hands out a reward. On each end
 * event, spinState selects a step. Steps 0 to 3 switch ivWinner between two fireworks images and
 * restart the same animation at 2000 ms. Step 4 calls watchVideo, reads the reward title at the
 * given position in the presenter's smileyList, and either schedules a CaptureRewardRunnable after
 * 5 s or, for admins, shows the capture button. The counter is a shared Ref.IntRef, so it lives
 * outside this listener and advances on every end event.
 */
package app.capture.presenter

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import app.weearn.R

import kotlin.jvm.internal.Ref

class WinnerAnimationListener(
    private val presenter: CaptureAndEarnPresenter,
    private val animation: Animation,
    private val spinState: Ref.IntRef,
    private val position: Int
) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.INVISIBLE
        // Set before any restart, so each run in steps 0 to 3 lasts 2000 ms whatever the first
        // run's duration was.
        this@WinnerAnimationListener.animation.duration = 2000
        // Values above 4 match no branch, so a later end event only hides the image and raises the
        // counter.
        when (spinState.element) {
            0->{
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).setImageResource(R.drawable.ic_fireworks_2)
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).startAnimation(
                    this@WinnerAnimationListener.animation
                )
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.VISIBLE
            }
            1->{
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).setImageResource(R.drawable.ic_fireworks_3)
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).startAnimation(
                    this@WinnerAnimationListener.animation
                )
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.VISIBLE
            }
            2->{
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).setImageResource(R.drawable.ic_fireworks_3)
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).startAnimation(
                    this@WinnerAnimationListener.animation
                )
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.VISIBLE
            }
            3->{
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).setImageResource(R.drawable.ic_fireworks_2)
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).startAnimation(
                    this@WinnerAnimationListener.animation
                )
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.VISIBLE
            }
            4->{
                presenter.watchVideo()
                // position indexes the shuffled list, so position 2 yields whatever title landed
                // there, such as "7"; !! throws if that title is null.
                val reward = presenter.smileyList[position].title!!
                // Admins get the capture button back instead of a reward
                if (!presenter.preferenceHelper.getBoolean("IS_ADMIN", false)) {
                    // Passes the reward title and a fixed label to CaptureRewardRunnable, which
                    // this thread's looper runs after 5000 ms.
                    Handler().postDelayed(CaptureRewardRunnable(presenter, reward, "Captured Reward"), 5000)
                } else {
                    presenter.activity.findViewById<AppCompatButton>(R.id.btnCapture).visibility = View.VISIBLE
                }
                presenter.activity.findViewById<ImageView>(R.id.ivWinner).visibility = View.GONE
            }
        }
        // Raised after the branch, so starting from 0 the fifth end event is the one that reaches
        // step 4.
        spinState.element = spinState.element + 1
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
