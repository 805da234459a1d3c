/*
 * Completes an AppLovinNativeFetcher's fetch latch from AppLovin's native load callbacks. On
 * success it wraps the first loaded ad for the fetcher's adapter, and on failure it sets a failed
 * FetchResult.
 */
package com.heyzap.sdk.adapters;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.heyzap.common.models.FetchResult;
import com.heyzap.internal.Constants;

import java.util.List;

/*package*/ class NativeLoadListener implements AppLovinNativeAdLoadListener {
    final AppLovinNativeFetcher parent;

    /*package*/ NativeLoadListener(AppLovinNativeFetcher fetcher) {
        this.parent = fetcher;
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        FetchResult result = new FetchResult();
        // Only the first element of the list is used, cast to AppLovinNativeAd; any further ads
        // are ignored.
        result.setNativeAd(new AppLovinNativeAdWrapper(parent.adapter, (AppLovinNativeAd) list.get(0)));
        result.success = true;

        this.parent.owner.fetchLatch.set(result);
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        // Error code 204 reports NO_FILL and every other code reports UNKNOWN; neither result
        // keeps the numeric code.
        switch (errorCode) {
            case 204:
                this.parent.owner.fetchLatch.set(new FetchResult(Constants.FetchFailureReason.NO_FILL, "NO_FILL"));
                break;
            default:
                this.parent.owner.fetchLatch.set(new FetchResult(Constants.FetchFailureReason.UNKNOWN, "UNKNOWN"));
                break;
        }

    }
}
