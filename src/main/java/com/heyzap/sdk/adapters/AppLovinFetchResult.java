/*
 * Carries the outcome of an AppLovin incentivized fetch: either a failure with a reason, an error
 * code and null ad fields, or a success holding the loaded ad and the interstitial that loaded it.
 */
package com.heyzap.sdk.adapters;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.common.models.FetchResult;
import com.heyzap.internal.Constants;

class AppLovinFetchResult extends FetchResult {
    public final AppLovinAd appLovinAd;
    public final AppLovinIncentivizedInterstitial incentivizedInterstitial;

    public AppLovinFetchResult(Constants.FetchFailureReason reason, String error_code) {
        super();
        this.fetchFailure = new FetchFailure(reason, error_code);
        this.success = false;
        this.appLovinAd = null;
        this.incentivizedInterstitial = null;
    }

    public AppLovinFetchResult(AppLovinAd ad, AppLovinIncentivizedInterstitial incentivizedInterstitial) {
        super();
        this.appLovinAd = ad;
        this.incentivizedInterstitial = incentivizedInterstitial;
        // The success constructor leaves fetchFailure as the superclass set it.
        this.success = true;
    }
}
