// Stand-in for com.startapp.sdk.adsbase.StartAppAd: test-mode load; showing a rewarded video reports its completion.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    static boolean autoInterstitial;
    static AutoInterstitialPreferences autoInterstitialPreferences;
    private VideoListener videoListener;
    private AdMode mode;
    private boolean loaded;

    public enum AdMode {
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void enableAutoInterstitial() {
        autoInterstitial = true;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    /** Splash/auto interstitial: the stand-in has nothing to display. */
    public static void showAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        boolean fail = StartAppSDK.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !fail;
            if (fail) listener.onFailedToReceiveAd(this);
            else listener.onReceiveAd(this);
        });
        return true;
    }

    public boolean showAd() {
        if (!loaded) return false;
        loaded = false;
        VideoListener listener = videoListener;
        // No video plays: a loaded rewarded ad reports completion on the next main-thread turn and
        // other modes show nothing, while the real SDK displays the ad first.
        if (mode == AdMode.REWARDED_VIDEO && listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onVideoCompleted);
        }
        return true;
    }
}
