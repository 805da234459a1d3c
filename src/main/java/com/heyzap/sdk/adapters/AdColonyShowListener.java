/*
 * Translates AdColony show callbacks into signals on one ad state. A start tracks a show and
 * publishes an empty AdError2, a failed attempt publishes an error with a reason, and a finished
 * or cancelled show sets the ready flag.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.AdState;
import com.heyzap.internal.Constants;
import com.heyzap.mediation.abstr.NetworkAdapter;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

class AdColonyShowListener implements AdColonyAdListener {
  private final AdState callback;
  private final NetworkAdapter adapter;

  AdColonyShowListener(AdState callback, NetworkAdapter adapter) {
    this.callback = callback;
    this.adapter = adapter;
  }

  @Override
  public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
    // Cancelled attempts count as dismissals even when nothing was shown; only uncancelled,
    // unshown ads are failures, with no-fill checked before skipped.
    if (ad.notShown() && !ad.canceled()) {
      adapter.trackEvent("display_failed");
      if (ad.noFill()) {
        callback.events.set(new AdError2("No fill", Constants.FetchFailureReason.NO_FILL));
      } else if (ad.skipped()) {
        callback.events.set(new AdError2("Skipped", Constants.FetchFailureReason.SKIPPED));
      } else {
        callback.events.set(new AdError2("Failed to Show", Constants.FetchFailureReason.UNKNOWN));
      }
    } else {
      if (ad.canceled()) {
        adapter.trackEvent("dismiss");
      } else {
        adapter.trackEvent("hide");
      }
      callback.readyFlag.set(Boolean.valueOf(true));
    }
  }

  @Override
  public void onAdColonyAdStarted(AdColonyAd ad) {
    adapter.trackEvent("show");
    callback.events.set(new AdError2());
  }
}
