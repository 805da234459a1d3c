/*
 * Receives AdColony availability callbacks, maps each zone id to a mediation ad unit and updates
 * that unit's state in the owner. A failure is recorded in the unit's fetch latch; a success
 * replaces the unit's state and tells the owner the unit is available.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.models.FetchResult;
import com.heyzap.internal.Constants;
import com.heyzap.internal.Logger;
import com.heyzap.mediation.abstr.NetworkAdapter;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

import java.util.Map;

class AdColonyAvailabilityListener implements AdColonyAdAvailabilityListener {
  final AdColonyAdapter owner;
  private final Map<String, Constants.AdUnit> zoneUnits;
  private final NetworkAdapter adapter;

  AdColonyAvailabilityListener(final AdColonyAdapter owner, Map zoneUnits, NetworkAdapter adapter) {
    this.owner = owner;
    this.zoneUnits = zoneUnits;
    this.adapter = adapter;
  }

  @Override
  public void onAdColonyAdAvailabilityChange(final boolean success, String zoneId) {
    Logger.debug("(AdColony) Fetch " + (success ? "success" : "failure") + " on zone id " + zoneId);

    // A zone id missing from the map yields null, and the callback is then ignored.
    Constants.AdUnit unit = zoneUnits.get(zoneId);

    if (unit != null) {
      final AdColonyUnitState state = (AdColonyUnitState) owner.unitStates.get(unit);

      // a failure only marks the fetch as failed while no fetch has succeeded yet
      if (!success && !FetchWaiter.getOrDefault(state.fetchResult, FetchResult.DEFAULT).success) {
        state.fetchResult.set(new FetchResult(Constants.FetchFailureReason.NO_FILL, "Unavailable for unknown reason."));
      } else {
        // Reached on success, and also on a failure when the latch already holds a successful
        // result; a fresh state gives the next fetch an unset latch before the owner is notified.
        owner.unitStates.put(unit, new AdColonyUnitState());
        owner.onAdAvailable(unit);
      }
    }
  }
}
