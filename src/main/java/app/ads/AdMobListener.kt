/*
 * Logs each AdMob ad event under the tag AdMobAd and does nothing else. It is an AdListener for an
 * ad view, and none of its overrides changes any state or retries a load.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdMobListener : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AdMobAd", "The AdView onAdFailedToLoad.")
    }

    override fun onAdClosed() {
        Log.d("AdMobAd", "AdView onAdClosed.")
    }

    override fun onAdLeftApplication() {
        Log.d("AdMobAd", "AdView onAdLeftApplication.")
    }

    override fun onAdLoaded() {
        Log.d("AdMobAd", "The AdView onAdLoaded.")
    }

    override fun onAdOpened() {
        Log.d("AdMobAd", "The AdView onAdOpened.")
    }

    override fun onAdClicked() {
        Log.d("AdMobAd", "AdView onAdClicked.")
    }

}
