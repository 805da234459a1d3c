/*
 * Builds the AdState returned for a banner display, sharing the unit state's event and show-result
 * subjects so the banner's listener reports to the caller.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdRequest2;
import com.heyzap.common.models.AdState;
import com.heyzap.mediation.abstr.AdAdapterFactory;
import com.heyzap.mediation.display.AdContext;

class BannerAdapterFactory implements AdAdapterFactory {
  final AdMobAdapter owner;
  final AdMobUnitState adState;

  BannerAdapterFactory(AdMobAdapter owner, AdMobUnitState adState) {
    this.owner = owner;
    this.adState = adState;
  }

  @Override
  public AdState display(AdContext context, AdRequest2 request) {
    AdState state = new AdState();
    state.events = adState.events;
    state.showResults = adState.showResults;

    // The banner view is created and loaded on the UI executor only while none exists yet.
    if (adState.bannerView == null) {
      owner.uiExecutor.submit(new BannerLoadTask(this, context));
    }

    return state;
  }
}
