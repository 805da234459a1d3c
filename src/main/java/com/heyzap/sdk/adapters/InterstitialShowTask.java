/*
 * Shows the factory's interstitial if it has loaded; otherwise gives the caller's state a new
 * event subject holding NOT_READY.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.AdState;
import com.heyzap.common.models.EventSubject;

class InterstitialShowTask implements Runnable {
  final InterstitialAdapterFactory factory;
  final AdState callback;

  InterstitialShowTask(final InterstitialAdapterFactory factory, AdState callback) {
    this.factory = factory;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (!factory.adState.interstitial.isLoaded()) {
      // The new subject replaces the shared one on this state only, so the unit state's own events
      // are left unchanged.
      callback.events = EventSubject.create();
      callback.events.set(AdError2.NOT_READY);
    } else {
      factory.adState.interstitial.show();
    }
  }
}
