package app.ads

import a.b.a.a_2
import a.b.a.b_2
import a.b.a.d
import a.b.a.f_2
import a.b.a.j_2
import a.b.a.k_2
import a.b.a.l_2
import a.b.a.m_2
import a.b.a.n_2
import a.b.a.o_2
import a.b.a.t2
import app.callback.IndexCallback
import app.ui.AppActivity
import android.app.Application
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzavp

class AdColonyManager {

    companion object {

        var bannerZoneId = "YOUR_BANNER_ZONE_ID"

        var interstitialZoneId = "YOUR_INTERSTITIAL_ZONE_ID"

        var rewardZoneId = "YOUR_REWARD_ZONE_ID"

        /**
         * These options are built once with the companion and reused by every interstitial
         * request, including the re-request made when an interstitial expires.
         */
        private var adOptions: b_2 = run { //AdColonyAdOptions
            val ad_options = b_2()
            ad_options.a(false)
            ad_options.b = false
            o_2.a(ad_options.c, "results_enabled", true)
            ad_options
        }

        private var bannerAdOptions: b_2? = null

        /**
         * The options are created on the first call and then shared by every caller.
         */
        fun getBannerAdOptions(): b_2 {
            if (bannerAdOptions == null) {
                bannerAdOptions = b_2()
                bannerAdOptions!!.a(false)
            }
            return bannerAdOptions!!
        }

        var appOptions: f_2? = null

        var adInterstitial: j_2? = null

        var adView: d? = null

        private var interstitialListener: k_2? = null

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
                    adInterstitial!!.b()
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

        fun requestInterstitial(application: Application, adColonyAppOptions: f_2) {

            Log.d("MyAdColony", "request Interstitial")
            // The options are stored so that later initInterstitial calls can reuse them.
            appOptions = adColonyAppOptions

            // Configure AdColony with the app id and the interstitial zone
            a_2.a(
                application, appOptions,
                "YOUR_ADCOLONY_APP_ID", interstitialZoneId
            )
            // The listener is replaced on every call. The expiry callback re-requests with
            // whichever listener is current.
            interstitialListener = InterstitialAdListener()
            // Request an interstitial for the interstitial zone
            if (adInterstitial == null || adInterstitial!!.i || adInterstitial!!.j) {
                a_2.a(interstitialZoneId, interstitialListener!!, adOptions)
            }

        }

        /**
         * Each call builds fresh options and listeners, so nothing here is shared with the
         * interstitial path.
         */
        fun startReward(activity: AppActivity, callback: IndexCallback) {

            val appOptions = f_2().apply {

                o_2.a(this.d, "keep_screen_on", true)

            }

            a_2.a(
                activity, appOptions,
                "YOUR_ADCOLONY_APP_ID", rewardZoneId
            )

            Log.d("AdColonyAd", "In startReward")

            val rewardGrantListener = RewardGrantListener(callback)

            val rewardListener = RewardAdListener(activity, callback)

            val adOptions = b_2()

            adOptions.a(false)

            adOptions.b = false
            o_2.a(adOptions.c, "results_enabled", true)

            Log.d("AdColonyAd", "Call Reward")

            a_2.a(rewardZoneId, rewardListener, adOptions)

            // The reward listener can only be set once AdColony is configured
            if (!o_2.c_3) {
                val logBuilder = a.c.a.a.a_2.b(
                    "Ignoring call to AdColony.setRewardListener() as AdColony has not",
                    " yet been configured."
                )
                t2.a(t2.f, logBuilder.toString())

                return
            }

            o_2.b().o = rewardGrantListener

        }

        /**
         * Index 1 is always reported to the callback, whatever reward is passed, null included.
         */
        class RewardGrantListener(private val callback: IndexCallback) : m_2 {

            override fun a(reward: l_2?) {
                Log.d("AdColonyAd", "Give Reward")
                callback.onIndex(1)
            }

        }

        class InterstitialAdListener : k_2() {

            override fun b(ad: j_2) {
                // A replacement is requested straight away, reusing the shared listener and
                // options.
                a_2.a(interstitialZoneId, interstitialListener!!, adOptions)
                Log.d("AdColonyAd", "onExpiring Interstitial")
            }

            override fun a(zone: n_2) {
                // Fall back to the AdMob interstitial if it is loaded
                val adLoader = AdMobAd.interstitialAd!!.a_5!!
                // A RemoteException is logged and treated as not ready, so no show is attempted.
                val ready = try {
                    adLoader.e?.isReady() ?: false
                } catch (e: RemoteException) {
                    o_2.e("#007 Could not call remote method.", e)
                    false
                }
                if (ready) AdMobAd.interstitialAd!!.a()
                else Log.d("AdMobAd", "The interstitial wasn't loaded yet.")

                // zoneValid is true only when o_2.d() is true, B and C are both false, and zone.e
                // is true. It is only logged.
                val zoneValid = if (o_2.d() && !o_2.b().B && !o_2.b().C) {
                    zone.e
                } else {
                    val logBuilder = a.c.a.a.a_2.a("The AdColonyZone API is not available while AdColony is disabled.")
                    t2.a(t2.h, logBuilder.toString())
                    false
                }

                Log.d("AdColonyAd", "onRequestNotFilled Interstitial $zoneValid")

            }

            override fun c(ad: j_2) {

                Log.d("AdColonyAd", "onOpened Interstitial")

            }

            override fun d(ad: j_2) {

                // The object is held here for countAndShowInterstitial. While it is set,
                // initInterstitial makes no new request.
                adInterstitial = ad
                Log.d("AdColonyAd", "onRequest Filled Interstitial")

            }

        }

        class RewardAdListener(
            private val activity: AppActivity,
            private val callback: IndexCallback
        ) : k_2() {

            override fun a(ad: j_2?) {

                Log.d("AdColonyAd", "Closed Reward")
            }

            override fun a(zone: n_2?) {

                Log.d("AdColonyAd", "Failed Reward")

                // Fall back to the AdMob rewarded ad
                val rewardedCallback = RewardedCallback(activity, callback)
                // This throws if rewardedAd or its a is null. A RemoteException from either call
                // is logged and dropped, and then the callback is never invoked.
                val adLoader = AdMobAd.rewardedAd!!.a!!
                try {
                    adLoader.a.a(zzavp(rewardedCallback))
                    adLoader.a.m(ObjectWrapper(activity))
                } catch (e: RemoteException) {
                    o_2.e("#007 Could not call remote method.", e)
                }

            }

            override fun d(ad: j_2?) {

                Log.d("AdColonyAd", "Show Reward")
                // ad is asserted non-null, so a null here throws.
                ad!!.b()

            }


        }

    }


}
