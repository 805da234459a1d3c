/*
 * Holds one AdMob unit's interstitial or banner with the latches and event subjects that report
 * its display. reset replaces all four signal objects, so anything holding the old ones must read
 * them again; destroyView does this after destroying a banner.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.EventSubject;
import com.heyzap.common.views.AdViewHolder;

class AdMobUnitState implements AdViewHolder {
  public final InterstitialAd interstitial;
  public EventSubject<AdError2> events;
  public ValueLatch<Boolean> readyFlag;
  public EventSubject<Boolean> showResults;
  public ValueLatch<Boolean> dismissFlag;
  public AdView bannerView;

  public AdMobUnitState(InterstitialAd interstitial) {
    this.interstitial = interstitial;
    // Calling reset here means no signal field starts out null.
    this.reset();
  }

  public void reset() {
    this.events = EventSubject.create();
    this.readyFlag = ValueLatch.create();
    this.showResults = EventSubject.create();
    this.dismissFlag = ValueLatch.create();
  }

  @Override
  public View getView() {
    return this.bannerView;
  }

  @Override
  public boolean destroyView() {
    // With no banner, nothing is destroyed, the signals are kept and false is returned.
    boolean flag = false;
    if (this.bannerView != null) {
      this.bannerView.destroy();
      this.bannerView = null;
      this.reset();
      flag = true;
    }
    return flag;
  }
}
