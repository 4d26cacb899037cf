/*
 * Reacts to a choice index on the scratch screen. Index 0 loads a StartApp rewarded video and
 * shows it as soon as it is received; any other index only hides the progress indicator.
 */
package app.scratch

import android.widget.Toast
import app.ads.AdColonyManager
import app.callback.IndexCallback
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.VideoListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class ScratchVideoListener(val viewModel: ScratchViewModel) : IndexCallback {
    override fun onIndex(index: Int) {
        if (index == 0) {
            val ad = StartAppAd(viewModel.activity)
            // onAdFinished runs when the video completes, and the failure path below calls it too,
            // so the flow continues whether or not an ad plays.
            ad.setVideoListener { viewModel.onAdFinished() }
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
                override fun onFailedToReceiveAd(failedAd: Ad) {
                    viewModel.hideProgress()
                    AdColonyManager.loadAd()
                    Toast.makeText(viewModel.activity, "Can't show rewarded video", Toast.LENGTH_SHORT).show()
                    viewModel.onAdFinished()
                }

                override fun onReceiveAd(receivedAd: Ad) {
                    ad.showAd()
                }
            })
        } else {
            viewModel.hideProgress()
        }
    }
}
