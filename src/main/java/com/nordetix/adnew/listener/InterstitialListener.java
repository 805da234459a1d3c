/*
 * Declares callbacks for an interstitial's readiness, showing, landing-page opening, closing and
 * load failure.
 */
package com.nordetix.adnew.listener;

/**
 * Events of InterstitialManager's interstitial.
 */
public interface InterstitialListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
