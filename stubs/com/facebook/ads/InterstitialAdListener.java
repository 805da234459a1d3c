package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (not served): the interstitial callbacks.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
