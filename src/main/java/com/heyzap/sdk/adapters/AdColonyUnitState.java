/*
 * Per-unit AdColony state extending AdState with the loaded video and reward ads, whether it was
 * shown, and a latch for the fetch outcome.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.models.AdState;
import com.heyzap.common.models.FetchResult;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyVideoAd;

class AdColonyUnitState extends AdState {
  public AdColonyVideoAd videoAd;
  public AdColonyV4VCAd v4vcAd;
  public boolean shown;
  public final ValueLatch<FetchResult> fetchResult = ValueLatch.create();
}
