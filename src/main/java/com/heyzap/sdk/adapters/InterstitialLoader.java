/*
 * Runnable that starts one Facebook interstitial load and ties its result to the caller's latch.
 * It creates a fresh holder, attaches one listener as both ad and impression listener, then starts
 * the load and chains the holder's loadResult into the callback on the parent's executor.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.model.FetchOptions;

class InterstitialLoader implements Runnable {
    final FacebookAdapter parent;
    final FetchOptions location;
    final ValueLatch callback;

    InterstitialLoader(FacebookAdapter parent, FetchOptions location, ValueLatch callback) {
        this.parent = parent;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void run() {
        String placementID = this.location.getPlacementId();
        // A placement id given in the fetch options wins. Only when it is null is the adapter-wide
        // interstitial id used.
        if (placementID == null) {
            placementID = this.parent.interstitialPlacementId;
        }

        InterstitialAdHolder holder = new InterstitialAdHolder( this.parent);
        com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(this.parent.getContextRef().getActivity(), placementID);
        holder.interstitialAd = fbAd;
        InterstitialEventListener adListener = new InterstitialEventListener(parent, holder, this.parent);
        fbAd.setAdListener(adListener);
        fbAd.setImpressionListener(adListener);
        fbAd.loadAd();

        // The chain is set up after loadAd. The outcome still reaches the callback, because
        // InterstitialEventListener sets loadResult in both the success and the error case.
        FetchWaiter.chain(holder.loadResult, this.callback, parent.executor);
    }
}
