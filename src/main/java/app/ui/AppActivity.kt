/*
 * Serves as a base screen that locks portrait orientation, wires a data-binding Validator and
 * manages AdColony ads through AdColonyManager. After creation it runs the interstitial hooks and
 * requests a banner whose listener stores the filled view in AdColonyManager.adView. onPause
 * empties adContainerBase and onResume re-attaches that one shared view, so a single banner moves
 * between screens.
 */
package app.ui

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.ads.AdColonyManager
import app.util.ads.showBannerAd
import br.com.ilhasoft.support.validation.Validator

abstract class AppActivity : BaseActivity() {

    /**
     * This is set only in onPostCreate when binding is non-null, so a subclass must assign binding
     * during onCreate; otherwise reading it throws.
     */
    lateinit var validator: Validator
    var adContainerBase: RelativeLayout? = null

    private var tag: String = AppActivity::class.java.name

    var binding: ViewDataBinding? = null
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        AdColonyManager.countAndShowInterstitial()
        AdColonyManager.initInterstitial(this)
        // The banner arrives later through listener, possibly after onResume, so onRequestFilled
        // attaches it itself when it has no parent.
        AdColony.requestAdView(AdColonyManager.bannerZoneId, listener, AdColonyAdSize.BANNER, AdColonyManager.getBannerAdOptions())


        binding?.let {
            it.lifecycleOwner = this
            validator = Validator(it)
        }
    }

    override fun onDestroy() {
        // View models hold this screen: after a configuration change the new screen builds its own.
        if (isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Detaching the shared banner here lets the next screen's onResume add it to its own
        // container.
        if (adContainerBase != null) {
            if (adContainerBase!!.childCount > 0) {
                Log.d(tag, "Count before remove ${adContainerBase!!.childCount}")
                adContainerBase!!.removeAllViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AdColonyManager.adView != null) {
            if (adContainerBase != null) {
                if (adContainerBase!!.childCount > 0) {
                    Log.d(tag, "Count before remove ${adContainerBase!!.childCount}")
                    // These removals leave the container empty, so after the add below it holds
                    // only the shared banner.
                    adContainerBase!!.removeView(adContainerBase!!.getChildAt(0))
                    adContainerBase!!.removeView(AdColonyManager.adView)
                    adContainerBase!!.removeAllViews()
                }
                Log.d(tag, "Count after remove ${adContainerBase!!.childCount}")
                try {
                    // addView throws when the banner still has a parent, such as another screen's
                    // container. The error is logged and the banner stays where it was.
                    adContainerBase!!.addView(AdColonyManager.adView)
                } catch (e: Exception) {
                    Log.e(tag, e.message!!)
                }
            }
        }
    }

    var listener: AdColonyAdViewListener =
        object : AdColonyAdViewListener() {
            // The filled banner is the shared view onResume attaches.
            override fun onRequestFilled(ad: AdColonyAdView) {
                AdColonyManager.adView = ad
                adContainerBase?.let {
                    if (ad.parent == null) it.addView(ad)
                }
            }

            override fun onRequestNotFilled(zone: AdColonyZone) {
                try {
                    // This falls back to showBannerAd. A null adContainerBase throws here, and the
                    // empty catch ignores it.
                    showBannerAd(this@AppActivity, adContainerBase!!)
                } catch (e: Exception) {

                }
                Log.d(tag, "onRequestNotFilled")
            }

        }
}
