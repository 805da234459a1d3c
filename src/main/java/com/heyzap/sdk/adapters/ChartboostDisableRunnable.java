package com.heyzap.sdk.adapters;

import com.chartboost.sdk.Chartboost;

/**
 * Turns off Chartboost's built-in activity callbacks and notifies the adapter.
 */
class ChartboostDisableRunnable implements Runnable {
    final ChartboostAdapter owner;

    ChartboostDisableRunnable(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Callbacks are switched off before the adapter is told, so it sees them already disabled.
        Chartboost.setActivityCallbacks(false);
        ChartboostAdapter.notifyDisabled(this.owner, this.owner.getContextReference());
    }
}
