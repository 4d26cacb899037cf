package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Each event is only logged under the AdMobAd tag, and no state changes.
 */
class AdMobListener : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AdMobAd", "The AdView onAdLoaded.")
    }

    override fun a() {
        Log.d("AdMobAd", "AdView onAdClosed.")
    }

    override fun c() {
        Log.d("AdMobAd", "AdView onAdLeftApplication.")
    }

    override fun d() {
        Log.d("AdMobAd", "The AdView onAdLoaded.")
    }

    override fun e() {
        Log.d("AdMobAd", "The AdView onAdOpened.")
    }

    override fun s() {
        Log.d("AdMobAd", "AdView onAdClicked.")
    }

}
