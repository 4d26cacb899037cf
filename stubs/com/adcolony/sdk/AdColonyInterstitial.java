// Stand-in for com.adcolony.sdk.AdColonyInterstitial: a filled full-screen ad; show() plays it once.
package com.adcolony.sdk;

import java.util.Locale;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Plays the ad: onOpened, then onReward for a reward zone (id containing "reward"), then onClosed. */
    public boolean show() {
        if (shown) return false;
        shown = true;
        AdColony.post(() -> {
            listener.onOpened(this);
            AdColonyRewardListener rewards = AdColony.rewardListener;
            if (rewards != null && zoneId.toLowerCase(Locale.ROOT).contains("reward")) {
                rewards.onReward(new AdColonyReward(zoneId, true));
            }
            listener.onClosed(this);
        });
        return true;
    }

    /** An ad that has been shown cannot be shown again. */
    public boolean isExpired() {
        // Here only showing expires an ad; the real SDK also expires unshown ads over time, which
        // this stub never does.
        return shown;
    }
}
