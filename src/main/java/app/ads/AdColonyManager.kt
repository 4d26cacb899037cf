package app.ads

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdOptions
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import app.callback.IndexCallback
import app.ui.AppActivity
import android.app.Application
import android.util.Log

class AdColonyManager {

    companion object {

        var bannerZoneId = "YOUR_BANNER_ZONE_ID"

        var interstitialZoneId = "YOUR_INTERSTITIAL_ZONE_ID"

        var rewardZoneId = "YOUR_REWARD_ZONE_ID"

        /**
         * These options are built once with the companion and reused by every interstitial
         * request, including the re-request made when an interstitial expires.
         */
        private var adOptions: AdColonyAdOptions = run {
            val options = AdColonyAdOptions()
            options.enableConfirmationDialog(false)
            options.enableResultsDialog(false)
            options
        }

        private var bannerAdOptions: AdColonyAdOptions? = null

        /**
         * The options are created on the first call and then shared by every caller.
         */
        fun getBannerAdOptions(): AdColonyAdOptions {
            if (bannerAdOptions == null) {
                bannerAdOptions = AdColonyAdOptions()
                bannerAdOptions!!.enableConfirmationDialog(false)
            }
            return bannerAdOptions!!
        }

        var appOptions: AdColonyAppOptions? = null

        var adInterstitial: AdColonyInterstitial? = null

        var adView: AdColonyAdView? = null

        private var interstitialListener: AdColonyInterstitialListener? = null

        private var onCreateCounter = 0;

        // Shows the held interstitial on every fifth call
        fun countAndShowInterstitial() {

            // The counter resets at 5, so the show call runs on calls 5, 10, 15 and so on. If
            // nothing is held on those calls, that turn is lost.
            onCreateCounter++

            if(onCreateCounter == 5){
                onCreateCounter = 0
                if (adInterstitial != null) {
                    Log.d("AdColonyAd", "Show Interstitial")
                    adInterstitial!!.show()
                    // A shown ad cannot play again: dropping it lets initInterstitial request the next one.
                    adInterstitial = null
                }
            }

        }

        fun initInterstitial(activity: AppActivity) {

            // A request is made only while nothing is held. appOptions must already be set,
            // because a null value throws here.
            if (adInterstitial == null) {

                val application = activity.application
                requestInterstitial(
                    application,
                    appOptions!!
                )

            }

        }

        fun requestInterstitial(application: Application, adColonyAppOptions: AdColonyAppOptions) {

            Log.d("MyAdColony", "request Interstitial")
            // The options are stored so that later initInterstitial calls can reuse them.
            appOptions = adColonyAppOptions

            // Configure AdColony with the app id and the interstitial zone
            AdColony.configure(
                application, appOptions,
                "YOUR_ADCOLONY_APP_ID", interstitialZoneId
            )
            // The listener is replaced on every call. The expiry callback re-requests with
            // whichever listener is current.
            interstitialListener = InterstitialAdListener()
            // Request an interstitial for the interstitial zone
            if (adInterstitial == null || adInterstitial!!.isExpired) {
                AdColony.requestInterstitial(interstitialZoneId, interstitialListener!!, adOptions)
            }

        }

        /**
         * Each call builds fresh options and listeners, so nothing here is shared with the
         * interstitial path.
         */
        fun startReward(activity: AppActivity, callback: IndexCallback) {

            val appOptions = AdColonyAppOptions().apply {

                setKeepScreenOn(true)

            }

            AdColony.configure(
                activity, appOptions,
                "YOUR_ADCOLONY_APP_ID", rewardZoneId
            )

            Log.d("AdColonyAd", "In startReward")

            val rewardGrantListener = RewardGrantListener(callback)

            val rewardListener = RewardAdListener(activity, callback)

            val adOptions = AdColonyAdOptions()

            adOptions.enableConfirmationDialog(false)

            adOptions.enableResultsDialog(false)

            Log.d("AdColonyAd", "Call Reward")

            AdColony.requestInterstitial(rewardZoneId, rewardListener, adOptions)

            // The reward listener can only be set once AdColony is configured
            AdColony.setRewardListener(rewardGrantListener)

        }

        /** Same as startReward: AdColony reward zone, AdMob rewarded ad when not filled; index 1 = reward. */
        fun showRewardAd(activity: AppActivity, callback: IndexCallback) = startReward(activity, callback)

        fun showRewardedVideo(activity: AppActivity, callback: IndexCallback) = startReward(activity, callback)

        /** Shows the held AdColony interstitial, or the AdMob one when none is held. */
        fun showInterstitial() {
            if (adInterstitial != null && !adInterstitial!!.isExpired) {
                adInterstitial!!.show()
                adInterstitial = null
            } else {
                AdManager.showAd()
            }
        }

        fun showInterstitialAd() = showInterstitial()

        /** Requests a fresh interstitial with the stored app options (none before requestInterstitial ran). */
        fun loadAd() {
            if (appOptions == null) return
            if (interstitialListener == null) interstitialListener = InterstitialAdListener()
            AdColony.requestInterstitial(interstitialZoneId, interstitialListener!!, adOptions)
        }

        /** Requests an ad in the given zone for the caller's own listener. */
        fun requestAd(zoneId: String, listener: AdColonyInterstitialListener) =
            AdColony.requestInterstitial(zoneId, listener, adOptions)

        /** Drops the held interstitial and banner view so the next screen requests fresh ones. */
        fun release() {
            adInterstitial = null
            adView = null
        }

        /**
         * Index 1 is always reported to the callback, whatever reward is passed, null included.
         */
        class RewardGrantListener(private val callback: IndexCallback) : AdColonyRewardListener {

            override fun onReward(reward: AdColonyReward?) {
                Log.d("AdColonyAd", "Give Reward")
                callback.onIndex(1)
            }

        }

        class InterstitialAdListener : AdColonyInterstitialListener() {

            override fun onExpiring(ad: AdColonyInterstitial) {
                // The expired ad can no longer be shown.
                if (adInterstitial === ad) adInterstitial = null
                // A replacement is requested straight away, reusing the shared listener and
                // options.
                AdColony.requestInterstitial(interstitialZoneId, interstitialListener!!, adOptions)
                Log.d("AdColonyAd", "onExpiring Interstitial")
            }

            override fun onRequestNotFilled(zone: AdColonyZone) {
                // Fall back to the AdMob interstitial if it is loaded
                val ready = AdManager.interstitialAd!!.isLoaded
                if (ready) AdManager.interstitialAd!!.show()
                else Log.d("AdMobAd", "The interstitial wasn't loaded yet.")

                // It is only logged.
                val zoneValid = zone.isValid

                Log.d("AdColonyAd", "onRequestNotFilled Interstitial $zoneValid")

            }

            override fun onOpened(ad: AdColonyInterstitial) {

                Log.d("AdColonyAd", "onOpened Interstitial")

            }

            override fun onRequestFilled(ad: AdColonyInterstitial) {

                // The object is held here for countAndShowInterstitial. While it is set,
                // initInterstitial makes no new request.
                adInterstitial = ad
                Log.d("AdColonyAd", "onRequest Filled Interstitial")

            }

        }

        class RewardAdListener(
            private val activity: AppActivity,
            private val callback: IndexCallback
        ) : AdColonyInterstitialListener() {

            override fun onClosed(ad: AdColonyInterstitial) {

                Log.d("AdColonyAd", "Closed Reward")
            }

            override fun onRequestNotFilled(zone: AdColonyZone) {

                Log.d("AdColonyAd", "Failed Reward")

                // Fall back to the AdMob rewarded ad
                val rewardedCallback = RewardedCallback(activity, callback)
                // With no AdMob ad loaded either, the callback gets index 0 (no reward) so the
                // caller can try its own fallback.
                if (AdManager.rewardedAd?.isLoaded != true) return callback.onIndex(0)
                AdManager.rewardedAd!!.show(activity, rewardedCallback)

            }

            override fun onRequestFilled(ad: AdColonyInterstitial) {

                Log.d("AdColonyAd", "Show Reward")
                ad.show()

            }


        }

    }


}
