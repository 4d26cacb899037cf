/*
 * Clears the container first, so repeated calls leave a single banner, then adds a StartApp banner
 * that spans the full width at its own height.
 */
package app.util.ads

import android.widget.RelativeLayout
import app.ui.AppActivity
import com.startapp.sdk.ads.banner.Banner

/**
 * Fallback banner when AdColony has none to give: a StartApp banner fills the screen's ad container.
 */
fun showBannerAd(activity: AppActivity, container: RelativeLayout) {
    container.removeAllViews()
    container.addView(
        Banner(activity),
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    )
}
