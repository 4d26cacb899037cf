// Stand-in for com.adcolony.sdk.AdColonyAdViewListener: banner request answers.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public void onRequestFilled(AdColonyAdView ad) {
    }

    public void onRequestNotFilled(AdColonyZone zone) {
    }
}
