/*
 * Application startup that wires analytics, starts several ad SDKs, builds the
 * dependency-injection component and picks live or test ad identifiers by BuildConfig.TYPE. The
 * component is assigned here, and activities such as the splash screen later inject themselves
 * through it. Ad identifiers are written into the shared AdManager and AdColonyManager fields,
 * which the SDK configuration and later ad requests read. The order matters: identifiers are set
 * before AdColony.configure, and the component is built before injectMyApplication.
 */
package com.prisatix.weearn.base

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.google.android.gms.ads.MobileAds
import android.provider.Settings
import app.ads.AdColonyManager
import app.ads.AdManager
import app.ads.AdMobListener
import app.analytics.AnalyticsHelper
import app.base.App
import app.data.prefs.PrefsConfig
import app.di.AppComponent
import app.di.network.ApiClient
import app.ui.toast.ToastContext
import app.weearn.BuildConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.startapp.sdk.adsbase.AutoInterstitialPreferences
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class MyApplication : App() {

    override fun onCreate() {
        super.onCreate()

        AnalyticsHelper.setContext(this)
        FirebaseAnalytics.getInstance(this).let { AnalyticsHelper.setFirebaseAnalytics(it) }

        MobileAds.initialize(this)

        AdManager.startAppAd = StartAppAd(this)
        // Builds the shared interstitial, starts loading it with a default request and attaches
        // AdMobListener as its ad listener.
        AdManager.interstitialAd = InterstitialAd(this).apply {
            adUnitId = AdManager.interstitialAdUnitId
            val adRequest = AdRequest.Builder().build()
            this.loadAd(adRequest)
            this.adListener = AdMobListener()
        }
        AdManager.loadRewardedAd(this)

        // The component is built from prefs, network and toast modules. PrefsConfig gets the
        // "MyApp" name and ApiClient gets the backend base address.
        applicationComponent = AppComponent.builder()
            .appModule(PrefsConfig(this, "MyApp"))
            .networkModule(ApiClient(this, "https://backend.example/"))
            .toastModule(ToastContext(this))
            .build()

        // app options handed to the ad SDK when it is configured below
        val appOptions = AdColonyAppOptions()
        appOptions.setAppVersion(BuildConfig.VERSION_NAME)
        appOptions.setKeepScreenOn(true)
        appOptions.setMultiWindowEnabled(false)
        // ANDROID_ID gives a per-device identifier, which the ad options pass on as the user ID.
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        appOptions.setUserID(androidId)
        appOptions.setAppOrientation(1)

        // When TYPE is true, live IDs are used and StartApp test ads are off. When it is false,
        // test IDs are used and test mode is on for both StartApp and the AdColony options.
        if (BuildConfig.TYPE) {
            StartAppSDK.setTestAdsEnabled(false)
            StartAppSDK.init(this, "<STARTAPP_APP_ID>", true)
            StartAppAd.enableAutoInterstitial()
            // Auto interstitials get a 3000-second gap and a five-activity gap, each set through a
            // fresh preferences object.
            StartAppAd.setAutoInterstitialPreferences(AutoInterstitialPreferences().setSecondsBetweenAds(3000))
            StartAppAd.setAutoInterstitialPreferences(AutoInterstitialPreferences().setActivitiesBetweenAds(5))

            AdColonyManager.bannerZoneId = "<ADCOLONY_BANNER_ZONE_ID>"
            AdColonyManager.interstitialZoneId = "<ADCOLONY_INTERSTITIAL_ZONE_ID>"
            AdColonyManager.rewardZoneId = "<ADCOLONY_REWARD_ZONE_ID>"

            AdManager.bannerAdUnitId = "<ADMOB_BANNER_AD_UNIT_ID>"
            AdManager.interstitialAdUnitId = "<ADMOB_INTERSTITIAL_AD_UNIT_ID>"
        } else {
            StartAppSDK.setTestAdsEnabled(true)

            AdColonyManager.bannerZoneId = "<ADCOLONY_TEST_BANNER_ZONE_ID>"
            AdColonyManager.interstitialZoneId = "<ADCOLONY_TEST_INTERSTITIAL_ZONE_ID>"
            AdColonyManager.rewardZoneId = "<ADCOLONY_TEST_REWARD_ZONE_ID>"

            AdManager.bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"
            AdManager.interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"

            appOptions.setTestModeEnabled(true)
        }

        // Configuration runs after the branch, so bannerZoneId and appOptions already hold the
        // live or test values chosen above.
        AdColony.configure(this, appOptions, "<ADCOLONY_APP_ID>", AdColonyManager.bannerZoneId)

        AdColonyManager.getBannerAdOptions()

        // Shows a StartApp ad right at startup using the application context.
        StartAppAd.showAd(this)

        // This call reads the component assigned above, so it must stay after the builder.
        getApplicationComponent().injectMyApplication(this)

        // The interstitial request gets the same appOptions that were passed to configure.
        AdColonyManager.requestInterstitial(this, appOptions)
    }

}
