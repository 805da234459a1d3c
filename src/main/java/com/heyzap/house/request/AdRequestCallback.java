/*
 * Receives fetch results for one AdRequest2. Loaded models are linked back to the request. On a
 * non-empty result the first model is attached, unless a model is already attached or the request
 * was cancelled. A null or empty list reports onFailedToFetch with the placement.
 */
package com.heyzap.house.request;

import com.heyzap.house.model.AdModel;

import java.util.List;

class AdRequestCallback implements FetchCallback {
    final AdRequest2 adRequest;

    AdRequestCallback(AdRequest2 adRequest){
        this.adRequest = adRequest;
    }

    @Override
    public void onAdsLoaded(List<AdModel> models) {
        for (AdModel adModel : models){
            adModel.setAdRequest(adRequest);
        }
    }

    @Override
    public void onFetchResult(List<AdModel> models, AdFetcher fetcher, Throwable error) {
        if (models != null && models.size() > 0){
            for (AdModel ad : models){
                // After the first attach, adModel is non-null, so the rest of the list is skipped;
                // for example, with three models only the first is attached.
                if (adRequest.adModel != null || adRequest.cancelled){
                    continue;
                }
                adRequest.attachAd(ad);
            }
        } else {
            if (adRequest.loaded){
            }
            adRequest.getListener().onFailedToFetch(adRequest.getPlacement());
        }
    }
}
