/*
 * Holds the click, display, close and incentive latches of an AppLovin incentivized ad, all
 * inherited from AdState.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.AdState;

class AppLovinIncentivizedAd extends AdState {
    public AppLovinIncentivizedAd() {
    }

}
