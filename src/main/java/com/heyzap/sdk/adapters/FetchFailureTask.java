/*
 * Reads an AdColony unit's fetch latch and, unless it holds a success, tracks and reports the
 * failure for the current unit, resets that unit's state and tells the holder.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.models.FetchResult;

class FetchFailureTask implements Runnable {
  final AdColonyAdapterHolder owner;
  final AdColonyUnitState unitState;

  FetchFailureTask(final AdColonyAdapterHolder owner, AdColonyUnitState unitState) {
    this.owner = owner;
    this.unitState = unitState;
  }

  @Override
  public void run() {
    FetchResult result = FetchWaiter.getOrDefault(unitState.fetchResult, FetchResult.DEFAULT);

    if (!result.success) {
      owner.adapter.adapter.trackEvent("fetch_failed");
      owner.adapter.adapter.reportFetchFailure(owner.adapter.current, result.message);
      // A new state replaces the failed one so a later fetch starts with an unset latch.
      owner.adapter.adapter.unitStates.put(owner.adapter.current, new AdColonyUnitState());
      owner.onFetchFailed();
    }
  }
}
