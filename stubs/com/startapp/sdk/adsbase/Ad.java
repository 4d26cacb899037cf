// Stand-in for com.startapp.sdk.adsbase.Ad: the ad handed to AdEventListener.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
