/*
 * Reacts to an AdColony interstitial request made for a spin. When the request is filled, a reward
 * listener wrapping a new SpinClickListener is registered before the ad is shown, so the reward
 * reaches the spin flow. Closing the ad hides the loader, whatever happened before.
 */
package app.spin

import app.ads.AdColonyManager
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone

/**
 * AdColony's answer to the spin's video request: a filled ad is shown and its reward goes to
 * SpinClickListener as index 1; an unfilled request goes there as index 0 (StartApp video instead).
 */
class SpinAdCallback(val viewModel: SpinViewModel) : AdColonyInterstitialListener() {

    override fun onRequestFilled(ad: AdColonyInterstitial) {
        AdColony.setRewardListener(AdColonyManager.Companion.RewardGrantListener(SpinClickListener(viewModel)))
        ad.show()
    }

    override fun onRequestNotFilled(zone: AdColonyZone) {
        SpinClickListener(viewModel).onIndex(0)
    }

    override fun onClosed(ad: AdColonyInterstitial) {
        viewModel.hideLoader()
    }
}
