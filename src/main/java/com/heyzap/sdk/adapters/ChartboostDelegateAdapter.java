/*
 * ChartboostDelegate subclass that keeps a parent and a target ChartboostAdapter. It overrides
 * none of the delegate's methods.
 */
package com.heyzap.sdk.adapters;

import com.chartboost.sdk.ChartboostDelegate;

class ChartboostDelegateAdapter extends ChartboostDelegate {
    final ChartboostAdapter parent;

    ChartboostAdapter target;

    public ChartboostDelegateAdapter(ChartboostAdapter parent, ChartboostAdapter target) {
        this.parent = parent;
        this.target = target;
    }

}
