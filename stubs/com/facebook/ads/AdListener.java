package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (not served): the ad callbacks.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
