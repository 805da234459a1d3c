/*
 * Receives the result of the native impression postback sent by
 * AppLovinNativeAdWrapper.onImpression. Success is ignored, and failure only logs the URL; the
 * error code is not logged.
 */
package com.heyzap.sdk.adapters;

import com.applovin.sdk.AppLovinPostbackListener;
import com.heyzap.internal.Logger;

/**
 * Does nothing on success, but logs an error on failure.
 */
/*package*/ class ImpressionPostbackListener implements AppLovinPostbackListener {

    final AppLovinNativeAdWrapper parent;

    ImpressionPostbackListener(AppLovinNativeAdWrapper parent) {
        this.parent = parent;
    }

    @Override
    public void onPostbackSuccess(String url) {
    }

    @Override
    public void onPostbackFailure(String url, int errorCode) {
        Logger.error("Could not track Applovin Native Impression: " + url);
    }
}
