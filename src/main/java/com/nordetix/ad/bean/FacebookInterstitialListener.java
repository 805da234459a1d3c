/*
 * Adapts Facebook interstitial callbacks to one AdListener2. Loads, clicks and dismissals pass
 * straight through, and a display is also reported as a click. On error it forwards the SDK error
 * code. When the error is code 1001 with the SDK's no-fill message, it first records a failure
 * with FacebookFailureTracker and logs an event.
 */
package com.nordetix.ad.bean;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.nordetix.ad.callback.AdListener2;
import com.nordetix.ad.log.AdEventLogger;
import com.nordetix.ad.preference.FacebookFailureTracker;

class FacebookInterstitialListener implements InterstitialAdListener {

    private AdListener2 callback;
    final FacebookInterstitialAd owner;

    public FacebookInterstitialListener(FacebookInterstitialAd owner,AdListener2 listener) {
        this.owner = owner;
        callback = listener;
    }


    @Override
    public void onAdClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        callback.onAdLoaded();
        Log.e("break", "onFBAdLoaded");
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("break", "onFBAdonError");
        int errorCode = adError.getErrorCode();
        String message = adError.getErrorMessage();

        // Both the code and the exact message text must match; a 1001 with other wording is only
        // forwarded.
        if (errorCode == 1001 && message.contains("No fill. We are not able to serve ads to this person.")) {
            FacebookFailureTracker.recordFailure(owner.context);
            AdEventLogger.logEvent("没有安装过facebook");
        }

        callback.onAdFailed(adError.getErrorCode());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        callback.onAdClicked();
    }
}
