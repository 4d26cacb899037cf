package app.spin

import com.startapp.sdk.adsbase.VideoListener

class SpinVideoListener(val activity: SpinViewModel) : VideoListener {
    override fun onVideoCompleted() {
        activity.onAdFinished()
    }
}
