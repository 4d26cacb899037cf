/*
 * Takes the result of an AdColony offer and decides how the next capture round is unlocked. Index
 * 1 unlocks it at once. Any other index loads a StartApp rewarded video, whose completion unlocks
 * it. A failed load unlocks it too, after a toast and a new AdColony load. nextRound hides the
 * presenter's loaders and shows the capture button again.
 */
package app.capture.presenter

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.ads.AdColonyManager
import app.callback.IndexCallback
import app.resources.ResourceIds
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/**
 * The rewarded video that unlocks the next capture round. Index 1 is the AdColony reward; otherwise a
 * StartApp rewarded video is shown. A video that cannot be shown still unlocks the round.
 */
class RewardedVideoListener(private val presenter: CaptureAndEarnPresenter) : IndexCallback {

    override fun onIndex(index: Int) {
        if (index == 1) {
            nextRound()
        } else {
            // A fresh StartAppAd is made on each call, and its video listener unlocks the round.
            val ad = StartAppAd(presenter.activity)
            ad.setVideoListener { nextRound() }
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
                override fun onFailedToReceiveAd(failedAd: Ad) {
                    Toast.makeText(presenter.activity, "Can't show rewarded video", Toast.LENGTH_SHORT).show()
                    // Starts another AdColony load, so AdColony has an ad loading for a later
                    // offer.
                    AdColonyManager.loadAd()
                    nextRound()
                }

                override fun onReceiveAd(receivedAd: Ad) {
                    // Shown only after loading succeeds. The round is unlocked by the video
                    // listener, not here.
                    ad.showAd()
                }
            })
        }
    }

    private fun nextRound() {
        // hideLoader clears both the bound loader and the progress dialog.
        presenter.hideLoader()
        presenter.activity.findViewById<AppCompatButton>(ResourceIds.btnCapture).visibility = View.VISIBLE
    }
}
