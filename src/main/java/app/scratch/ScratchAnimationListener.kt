/*
 * Drives the win celebration on the scratch screen as a chain of animation ends. Each end hides
 * the winner image, restarts the same Animation on it with another fireworks drawable, and
 * advances a counter that the caller owns as a Ref.IntRef. The counter's value when an end fires
 * picks the branch, so a caller that starts it above 0 shortens the sequence. Once the credit
 * branch runs, nothing restarts the animation, so the chain stops.
 */
package app.scratch

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import app.weearn.R
import com.cooltechworks.views.ScratchTextView
import kotlin.jvm.internal.Ref

class ScratchAnimationListener(
    val viewModel: ScratchViewModel,
    val animation: Animation,
    val counter: Ref.IntRef
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.INVISIBLE
        // Sets the duration used by every replay after the first end; the first run keeps whatever
        // duration the caller gave it.
        this@ScratchAnimationListener.animation.duration = 2000

        // Each pass shows the next fireworks frame; the fifth pass credits the scratch reward.
        when (counter.element) {
            0 -> {
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .setImageResource(R.drawable.ic_fireworks_2)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .startAnimation(this@ScratchAnimationListener.animation)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.VISIBLE
            }
            1 -> {
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .setImageResource(R.drawable.ic_fireworks_3)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .startAnimation(this@ScratchAnimationListener.animation)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.VISIBLE
            }
            2 -> {
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .setImageResource(R.drawable.ic_fireworks_3)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .startAnimation(this@ScratchAnimationListener.animation)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.VISIBLE
            }
            3 -> {
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .setImageResource(R.drawable.ic_fireworks_2)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner)
                    .startAnimation(this@ScratchAnimationListener.animation)
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.VISIBLE
            }
            4 -> {
                viewModel.showProgress()

                // The credited amount is whatever text the scratch view shows at this moment,
                // passed on as a string.
                val tvScrach = viewModel.activity.findViewById<ScratchTextView>(app.resources.ResourceIds.tvScrach)
                ScratchViewModel.creditReward(viewModel, tvScrach.text.toString(), "Scratch Reward")

                // GONE rather than INVISIBLE, so the image also stops taking layout space once the
                // sequence is over.
                viewModel.activity.findViewById<ImageView>(app.resources.ResourceIds.ivWinner).visibility = View.GONE
            }
        }
        // Incremented after the switch, so a counter at 0 runs branch 1 on the next end; past 4 no
        // branch matches and no animation is restarted.
        counter.element++
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
