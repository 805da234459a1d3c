/*
 * Creates, configures and loads an AdMob banner view on the thread it runs on, storing it in the
 * factory's shared unit state.
 */
package com.heyzap.sdk.adapters;

import com.google.android.gms.ads.AdView;
import com.heyzap.mediation.display.AdContext;
import com.heyzap.sdk.ads.AdSize2;

class BannerLoadTask implements Runnable {
  final BannerAdapterFactory factory;
  final AdContext request;

  BannerLoadTask(final BannerAdapterFactory factory, AdContext request) {
    this.factory = factory;
    this.request = request;
  }

  @Override
  public void run() {
    // Checked again here because display checks only before submitting, so two tasks can be queued
    // before either runs.
    if (factory.adState.bannerView == null) {
      factory.adState.bannerView = new AdView(factory.owner.getContextReference().getContext());
      factory.adState.bannerView.setAdUnitId(factory.owner.bannerAdUnitId);
      // The size comes from the display options of the context being shown.
      AdSize2 adSize = request.getDisplayOptions().getBannerSize();
      factory.adState.bannerView.setAdSize(AdMobAdapter.toAdSize(adSize));
      factory.adState.bannerView.setAdListener(new BannerListener(factory.owner, factory.adState, factory.owner));
      factory.adState.bannerView.loadAd(factory.owner.createRequestBuilder().build());
    }
  }
}
