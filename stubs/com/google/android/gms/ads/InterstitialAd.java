// Stand-in for com.google.android.gms.ads.InterstitialAd (SDK 19.x): test-mode load, show reports opened then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // This stub loads with any ad unit id, even null, where the SDK throws
        // IllegalStateException when no id was set.
        LoadAdError error = MobileAds.isTestFailLoads() ? new LoadAdError(3, "No fill.") : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = error == null;
            if (adListener == null) return;
            if (error == null) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(error);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
