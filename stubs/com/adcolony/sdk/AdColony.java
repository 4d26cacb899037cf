// Stand-in for the AdColony SDK entry point (com.adcolony.sdk.AdColony): test-mode ads, answers posted on the main Looper.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
    static final Set<String> zones = new HashSet<>();
    static Context context;
    static AdColonyRewardListener rewardListener;
    private static boolean failLoads;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Test switch: while true every request answers onRequestNotFilled. */
    public static void setTestFailLoads(boolean fail) {
        failLoads = fail;
    }

    /**
     * The options argument is ignored here, unlike in the SDK.
     */
    public static boolean configure(Context ctx, AdColonyAppOptions options, String appId, String... zoneIds) {
        if (ctx == null || appId == null) return false;
        context = ctx.getApplicationContext();
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        if (context == null) return false;
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (context == null || listener == null) return false;
        // Unlike the SDK, which fills only when an ad is available, every request fills here
        // unless the test switch was on when the request was made.
        boolean fail = failLoads;
        post(() -> {
            if (fail) listener.onRequestNotFilled(new AdColonyZone(zoneId));
            else listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        });
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        if (context == null || listener == null) return false;
        boolean fail = failLoads;
        post(() -> {
            if (fail) listener.onRequestNotFilled(new AdColonyZone(zoneId));
            else listener.onRequestFilled(new AdColonyAdView(context, size));
        });
        return true;
    }
}
