package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the ad callbacks, doing nothing by default.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
