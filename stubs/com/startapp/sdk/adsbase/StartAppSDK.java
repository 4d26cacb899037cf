// Stand-in for com.startapp.sdk.adsbase.StartAppSDK (Start.io SDK): init, test-ads flag, and the test switch for load failures.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static String appId;
    static boolean testAds;
    static boolean failLoads;

    public static void init(Context context, String appId, boolean returnAds) {
        // Only stores the id; returnAds is ignored and nothing starts, unlike the real SDK.
        StartAppSDK.appId = appId;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAds = enabled;
    }

    /** Test switch: while true every ad load answers onFailedToReceiveAd and banners stay empty. */
    public static void setTestFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean isTestFailLoads() {
        return failLoads;
    }
}
