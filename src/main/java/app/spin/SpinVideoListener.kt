/*
 * Continues the spin flow through onAdFinished once a rewarded video completes.
 */
package app.spin

import com.startapp.sdk.adsbase.VideoListener

class SpinVideoListener(val viewModel: SpinViewModel) : VideoListener {
    override fun onVideoCompleted() {
        viewModel.onAdFinished()
    }
}
