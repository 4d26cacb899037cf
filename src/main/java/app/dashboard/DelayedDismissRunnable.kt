/*
 * Shows and resets the view model's interstitial, then releases AdColony.
 */
package app.dashboard

import app.ads.AdColonyManager

class DelayedDismissRunnable(private val viewModel: DashboardViewModel) : Runnable {
    override fun run() {
        viewModel.showAndResetInterstitial()
        AdColonyManager.release()
        AdColonyManager.release()
    }
}
