/*
 * Calls the view model's startAppReward once a rewarded video finishes playing.
 */
package app.dashboard

import com.startapp.sdk.adsbase.VideoListener

class VideoCompletedListener(private val viewModel: DashboardViewModel) : VideoListener {
    override fun onVideoCompleted() {
        viewModel.startAppReward()
    }
}
