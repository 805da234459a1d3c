/*
 * Receives fetch outcomes: onAdsLoaded gets parsed models, and onFetchResult gets models, the
 * fetcher and any error.
 */
package com.heyzap.house.request;

import com.heyzap.house.model.AdModel;

import java.util.List;

public interface FetchCallback {
    void onAdsLoaded(List<AdModel> models);
    void onFetchResult(List<AdModel> models, AdFetcher fetcher, Throwable error);
}
