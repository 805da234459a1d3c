/*
 * Pairs an ad unit with the four signals used while displaying it: event and show-result subjects
 * plus ready and dismiss latches, each created once per instance and never replaced.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.models.AdError2;
import com.heyzap.common.models.EventSubject;
import com.heyzap.internal.Constants;

class AdUnitState {
  public final Constants.AdUnit adUnit;

  AdUnitState(Constants.AdUnit adUnit) {
    this.adUnit = adUnit;
  }

  public final EventSubject<AdError2> events = EventSubject.create();
  public final ValueLatch<Boolean> readyFlag = ValueLatch.create();
  public final EventSubject<Boolean> showResults = EventSubject.create();
  public final ValueLatch<Boolean> dismissFlag = ValueLatch.create();
}
