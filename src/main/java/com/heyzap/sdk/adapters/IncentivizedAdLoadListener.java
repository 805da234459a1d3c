/*
 * Turns an AppLovin ad-load callback into an AppLovinFetchResult on the given latch, logging
 * "available" or "fetch_failed" first. A loaded ad is paired with the interstitial that loaded it.
 * A failure carries the raw error code as a string and a reason mapped from that code.
 */
package com.heyzap.sdk.adapters;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.internal.Constants;
import com.heyzap.mediation.abstr.NetworkAdapter;

/**
 * Listens for AppLovin finishing loading the ad, and passes the result on.
 *
 */
class IncentivizedAdLoadListener implements AppLovinAdLoadListener {

    private final ValueLatch<AppLovinFetchResult> loadCallback;
    private final AppLovinIncentivizedInterstitial interstitial;
    private final NetworkAdapter adapter;

    public IncentivizedAdLoadListener(final ValueLatch<AppLovinFetchResult> loadCallback,
                                      final AppLovinIncentivizedInterstitial interstitial,
                                      final NetworkAdapter adapter) {
        this.loadCallback = loadCallback;
        this.interstitial = interstitial;
        this.adapter = adapter;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        this.adapter.logEvent("available");
        this.loadCallback.set(new AppLovinFetchResult(ad, interstitial));
    }

    @Override
    public void failedToReceiveAd(int appLovinErrorCode) {
        this.adapter.logEvent("fetch_failed");
        // For example, code 204 gives a result with reason NO_FILL and error code "204".
        this.loadCallback.set(new AppLovinFetchResult(mapFailureReason(appLovinErrorCode), String.valueOf(appLovinErrorCode)));
    }

    /**
     * Maps an AppLovin error code to a fetch failure reason.
     */
    private Constants.FetchFailureReason mapFailureReason(int appLovinErrorCode) {
        // Only the listed codes get a specific reason: 204 and -300 give NO_FILL, -6 gives
        // CONFIGURATION_ERROR, -102, -500 and -400 give REMOTE_ERROR, and -1 or any other code
        // gives UNKNOWN.
        switch (appLovinErrorCode) {
            case 204:
            case -300:
                return Constants.FetchFailureReason.NO_FILL;

            case -6:
                return Constants.FetchFailureReason.CONFIGURATION_ERROR;

            case -102:
            case -500:
            case -400:
                return Constants.FetchFailureReason.REMOTE_ERROR;

            case -1:
            default:
                return Constants.FetchFailureReason.UNKNOWN;
        }
    }

}
