/*
 * Handles the load of a spin-screen rewarded video: a received ad is shown at once; on failure a
 * toast appears, AdColonyManager.loadAd runs and onAdFinished is still called.
 */
package app.spin

import android.widget.Toast
import app.ads.AdColonyManager
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class SpinAdListener(val viewModel: SpinViewModel, val ad: StartAppAd) : AdEventListener {
    override fun onFailedToReceiveAd(failedAd: Ad) {
        Toast.makeText(viewModel.activity, "Can't show rewarded video", Toast.LENGTH_SHORT).show()
        AdColonyManager.loadAd()
        viewModel.onAdFinished()
    }

    override fun onReceiveAd(receivedAd: Ad) {
        ad.showAd()
    }
}
