package com.smaato.soma.interstitial;

/**
 * Stand-in for Smaato's interstitial callbacks (an ad service, not served).
 */
public interface InterstitialAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
