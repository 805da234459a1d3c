/*
 * Turns Facebook banner callbacks into holder signals and logs a "banner-" event for each
 * callback. Success and failure both arrive on showEvent, so a subscriber tells them apart by the
 * AdError2 it receives.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.model.AdError2;
import com.heyzap.mediation.abstr.NetworkAdapter;

class BannerAdListener implements com.facebook.ads.AdListener {
    final FacebookAdapter parent;
    final BannerAdHolder holder;
    final NetworkAdapter network;

    public BannerAdListener(FacebookAdapter parent, BannerAdHolder holder, NetworkAdapter network) {
        this.parent = parent;
        this.holder = holder;
        this.network = network;
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        this.network.logEvent("banner-click");
        this.holder.clickEvent.set(true);
    }

    /**
     * Success is an AdError2 built with no arguments whose banner field points back to this
     * holder, so whoever reads showEvent can reach the loaded banner.
     */
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        this.network.logEvent("banner-loaded");
        AdError2 error = new AdError2();
        error.banner = this.holder;
        this.holder.showEvent.set(error);
    }

    /**
     * The failure keeps the network's message and a reason that parent.getFailureReason maps from
     * the Facebook error.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        this.network.logEvent("banner-fetch_failed");
        this.holder.showEvent.set(new AdError2(error.getErrorMessage(), parent.getFailureReason(error)));
    }
}
