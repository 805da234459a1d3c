/*
 * AdStateBase for one interstitial, adding the Facebook InterstitialAd that a loader sets after
 * construction.
 */
package com.heyzap.sdk.adapters;

class InterstitialAdHolder extends AdStateBase {
    final FacebookAdapter parent;
    public com.facebook.ads.InterstitialAd interstitialAd;

    InterstitialAdHolder(FacebookAdapter parent) {
        super(parent);
        this.parent = parent;
    }
}
