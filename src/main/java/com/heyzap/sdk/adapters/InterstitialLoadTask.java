/*
 * Creates an AdMob interstitial for one zone id and starts loading it, attaching a listener that
 * owns a fresh unit state. The listener's result is then forwarded into the caller's latch on the
 * owner's executor.
 */
package com.heyzap.sdk.adapters;

import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.concurrent.ValueLatch;

class InterstitialLoadTask implements Runnable {
  final AdMobAdapter owner;
  final String zoneId;
  final ValueLatch callback;

  InterstitialLoadTask(final AdMobAdapter owner, String zoneId, ValueLatch callback) {
    this.owner = owner;
    this.zoneId = zoneId;
    this.callback = callback;
  }

  @Override
  public void run() {
    InterstitialAd ad = new InterstitialAd(owner.getContextReference().getContext());
    ad.setAdUnitId(zoneId);
    // Each load gets its own unit state, so signals from an earlier load are not reused.
    InterstitialListener listener = new InterstitialListener(owner, new AdMobUnitState(ad), owner);
    ad.setAdListener(listener);
    ad.loadAd(owner.createRequestBuilder().build());
    FetchWaiter.forward(listener.getResult(), callback, owner.executor);
  }
}
