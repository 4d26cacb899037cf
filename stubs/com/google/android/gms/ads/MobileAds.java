// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): init plus the test switch for load failures.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean failLoads;

    /**
     * Does nothing here; the real call starts the SDK and its adapters.
     */
    public static void initialize(Context context) {
    }

    /** Test switch: while true every ad load answers a failed load (code 3, "No fill."). */
    public static void setTestFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean isTestFailLoads() {
        return failLoads;
    }
}
