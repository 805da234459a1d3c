/*
 * Fetches by logging the location and then calling Chartboost.cacheInterstitial for that location.
 * Nothing is returned to the caller.
 */
package com.heyzap.sdk.adapters;

import com.chartboost.sdk.Chartboost;
import com.heyzap.internal.Logger;

public class ChartboostInterstitialFetcher implements com.heyzap.mediation.fetch.AdFetcher {
    @Override
    public void fetch(String location) {
        Logger.log("ChartboostHackFetcher - fetch - location: %s", new Object[]{location});
        Chartboost.cacheInterstitial(location);
    }
}
