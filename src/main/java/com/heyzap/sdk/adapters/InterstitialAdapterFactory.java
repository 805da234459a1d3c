/*
 * Builds the AdState for an interstitial display: with no interstitial it returns a state already
 * holding NOT_READY, otherwise it shares the unit state's four signals and queues the show on the
 * UI executor.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.AdRequest2;
import com.heyzap.common.models.AdState;
import com.heyzap.common.models.EventSubject;
import com.heyzap.mediation.abstr.AdAdapterFactory;
import com.heyzap.mediation.display.AdContext;

class InterstitialAdapterFactory implements AdAdapterFactory {
  final AdMobAdapter owner;
  final AdMobUnitState adState;

  InterstitialAdapterFactory(AdMobAdapter owner, AdMobUnitState adState) {
    this.owner = owner;
    this.adState = adState;
  }

  @Override
  public AdState display(AdContext context, AdRequest2 request) {
    AdState state = new AdState();

    if (adState.interstitial == null) {
      // there was no ad, so mark as error
      state.events = EventSubject.create();
      state.events.set(AdError2.NOT_READY);
    } else {
      state.events = adState.events;
      state.showResults = adState.showResults;
      state.readyFlag = adState.readyFlag;
      state.dismissFlag = adState.dismissFlag;
      // The state is returned before the show runs, so callers learn the outcome through the
      // shared signals.
      owner.uiExecutor.execute(new InterstitialShowTask(this, state));
    }

    return state;
  }
}
