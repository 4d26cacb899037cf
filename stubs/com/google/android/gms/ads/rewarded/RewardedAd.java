// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (SDK 19.x): test-mode load; show reports opened, reward, closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError error = MobileAds.isTestFailLoads() ? new LoadAdError(3, "No fill.") : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = error == null;
            if (error == null) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(error);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onRewardedAdOpened();
            // The reward is always 1 of type "coins" here; the real SDK gives the type and amount
            // set for the ad unit.
            callback.onUserEarnedReward(new RewardItem() {
                public String getType() { return "coins"; }
                public int getAmount() { return 1; }
            });
            callback.onRewardedAdClosed();
        });
    }
}
