package app.spin

import app.callback.IndexCallback
import com.startapp.sdk.adsbase.StartAppAd

class SpinClickListener(val activity: SpinViewModel) : IndexCallback {
    override fun onIndex(index: Int) {
        if (index == 1) {
            activity.onAdFinished()
        } else {
            val ad = StartAppAd(activity.activity)
            ad.setVideoListener(SpinVideoListener(activity))
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, SpinAdListener(activity, ad))
        }
    }
}
