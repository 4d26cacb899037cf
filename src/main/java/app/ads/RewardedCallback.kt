/*
 * Passes AdMob rewarded-ad events on to an IndexCallback and refills AdManager's rewarded slot.
 */
package app.ads

import app.callback.IndexCallback
import app.ui.AppActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

/**
 * AdMob rewarded-ad events for AdColonyManager's fallback: an earned reward reports index 1.
 */
class RewardedCallback(private val activity: AppActivity, private val callback: IndexCallback) :
    RewardedAdCallback() {

    override fun onUserEarnedReward(reward: RewardItem) {
        callback.onIndex(1)
    }

    override fun onRewardedAdClosed() {
        // Closing always asks AdManager for a new rewarded ad, whether or not a reward was earned.
        AdManager.loadRewardedAd(activity)
    }
}
