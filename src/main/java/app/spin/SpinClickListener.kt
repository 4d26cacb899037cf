/*
 * Maps a spin-screen choice index to an action: index 1 goes straight to onAdFinished, and any
 * other index loads a StartApp rewarded video wired to SpinVideoListener and SpinAdListener.
 */
package app.spin

import app.callback.IndexCallback
import com.startapp.sdk.adsbase.StartAppAd

class SpinClickListener(val viewModel: SpinViewModel) : IndexCallback {
    override fun onIndex(index: Int) {
        if (index == 1) {
            viewModel.onAdFinished()
        } else {
            val ad = StartAppAd(viewModel.activity)
            ad.setVideoListener(SpinVideoListener(viewModel))
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, SpinAdListener(viewModel, ad))
        }
    }
}
