/*
 * Picks the reward path by index: index 1 calls startAppReward at once, while any other index
 * loads a StartApp rewarded video whose completion calls startAppReward.
 */
package app.dashboard

import app.callback.IndexCallback
import com.startapp.sdk.adsbase.StartAppAd

class RewardedVideoClickListener(private val viewModel: DashboardViewModel) : IndexCallback {
    override fun onIndex(index: Int) {
        if (index == 1) {
            viewModel.startAppReward()
        } else {
            val startAppAd = StartAppAd(viewModel.activity)
            startAppAd.setVideoListener(VideoCompletedListener(viewModel))
            // The load result goes to the ad event handler, which shows the ad on success.
            startAppAd.loadAd(
                StartAppAd.AdMode.REWARDED_VIDEO,
                AdEventHandler(viewModel, startAppAd)
            )
        }
    }
}
