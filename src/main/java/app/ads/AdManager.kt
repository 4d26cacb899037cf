/*
 * Keeps the fallback ad objects and AdMob unit ids in one process-wide object. showAd prefers a
 * loaded AdMob interstitial and otherwise shows the StartApp ad. loadRewardedAd keeps rewardedAd
 * filled for the rewarded flow. The ad fields are set from outside and stay null until then, and
 * both methods allow for that.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.startapp.sdk.adsbase.StartAppAd

/**
 * Holder of the AdMob and StartApp ads the app falls back to when AdColony has none
 * (MyApplication fills it; AdColonyManager shows from it). Unit ids start as AdMob's test ids.
 */
object AdManager {

    /**
     * Exposes the object itself as a static field for Java callers, next to the INSTANCE field
     * Kotlin generates.
     */
    @JvmField
    val instance = this

    var startAppAd: StartAppAd? = null

    var interstitialAd: InterstitialAd? = null

    var rewardedAd: RewardedAd? = null

    var bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"

    var interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"

    var rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917"

    /** Loads a rewarded ad into rewardedAd, replacing one already shown. */
    fun loadRewardedAd(context: Context) {
        // A rewarded ad that is loaded and not yet shown is kept, so repeated calls don't throw it
        // away. Otherwise a new RewardedAd is created, and its load is requested with an empty
        // callback, so load results are not reported here.
        if (rewardedAd?.isLoaded == true) return
        rewardedAd = RewardedAd(context, rewardedAdUnitId).apply {
            loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {})
        }
    }

    /** Shows the AdMob interstitial when loaded (and loads the next), else the StartApp ad. */
    fun showAd() {
        val ad = interstitialAd
        if (ad != null && ad.isLoaded) {
            ad.show()
            // Asks for the next interstitial on the same object right after showing, so a later
            // turn can use it.
            ad.loadAd(AdRequest.Builder().build())
        } else {
            // Does nothing while startAppAd is null.
            startAppAd?.showAd()
        }
    }

    /** A screen was opened: the interstitial turn that comes with it. */
    fun onActivityStarted() = showAd()
}
