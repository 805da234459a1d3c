/*
 * Shows a ready AdColony ad for the context's ad unit, resolved through the owner's unit resolver,
 * or sets NOT_READY on the caller's events. Incentivized units use the reward ad and record the
 * callback as the owner's current ad so the reward listener can report the outcome. Interstitial
 * and video units share the video ad.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.AdState;
import com.heyzap.internal.Constants;
import com.heyzap.internal.Logger;
import com.heyzap.mediation.display.AdContext;

class ShowTask implements Runnable {
  final AdColonyAdapter owner;
  final AdContext provider;
  final AdState callback;

  ShowTask(final AdColonyAdapter owner, AdContext provider, AdState callback) {
    this.owner = owner;
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public void run() {
    Constants.AdUnit unit = provider.getAdUnit();
    AdColonyUnitState state = (AdColonyUnitState) owner.unitStates.get(owner.unitResolver.resolve(unit));

    switch(owner.unitResolver.resolve(unit)) {
      case INCENTIVIZED: {
        Logger.debug("(AdColony) - incentivized show");
        if (state.v4vcAd != null && state.v4vcAd.isReady()) {
          Logger.debug("(AdColony) - ad is ready, showing");
          // shown and current are set only on this path; the video path leaves both unchanged.
          state.shown = true;
          owner.current = callback;
          state.v4vcAd.withListener(new AdColonyShowListener(callback, owner)).show();
        } else {
          Logger.debug("(AdColony) - not ready, skipping");
          callback.events.set(AdError2.NOT_READY);
        }
        break;
      }
      case INTERSTITIAL:
      case VIDEO: {
        if (state.videoAd != null && state.videoAd.isReady()) {
          state.videoAd.withListener(new AdColonyShowListener(callback, owner)).show();
        } else {
          callback.events.set(AdError2.NOT_READY);
        }
        break;
      }
      // Any other resolved unit is reported as not ready.
      default: {
        callback.events.set(AdError2.NOT_READY);
        break;
      }
    }
  }
}
