// Stand-in for com.startapp.sdk.adsbase.AutoInterstitialPreferences: pacing of automatic interstitials.
package com.startapp.sdk.adsbase;

/**
 * Values are only stored; no automatic interstitials appear here.
 */
public class AutoInterstitialPreferences {
    int secondsBetweenAds;
    int activitiesBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        secondsBetweenAds = seconds;
        return this;
    }

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) {
        activitiesBetweenAds = activities;
        return this;
    }
}
