// Stand-in for com.startapp.sdk.adsbase.VideoListener: a rewarded video played to its end.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
