/*
 * Reacts to a rewarded-video load result: on success it shows the loaded ad; on failure it shows
 * an error toast, releases AdColony and falls back to the view model's interstitial.
 */
package app.dashboard

import app.ads.AdColonyManager
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class AdEventHandler(
    private val viewModel: DashboardViewModel,
    private val startAppAd: StartAppAd
) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad) {
        viewModel.toast.showErrorToast("Can't show rewarded video")
        AdColonyManager.release()
        viewModel.showAndResetInterstitial()
    }

    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
    }
}
