/*
 * Turns an AdColony reward callback into the outcome of the ad currently shown, setting its
 * dismiss flag to the reward's success and tracking a matching completion event.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.mediation.abstr.NetworkAdapter;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

class AdColonyRewardListener implements AdColonyV4VCListener {
  final AdColonyAdapter owner;
  private final NetworkAdapter adapter;

  AdColonyRewardListener(AdColonyAdapter owner, NetworkAdapter adapter) {
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override
  public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
    // Rewards arriving while no ad is current are dropped.
    if (owner.current != null) {
      owner.current.dismissFlag.set(Boolean.valueOf(reward.success()));
      adapter.trackEvent(reward.success() ? "incentivized_result_complete" : "incentivized_result_incomplete");
    }
  }
}
