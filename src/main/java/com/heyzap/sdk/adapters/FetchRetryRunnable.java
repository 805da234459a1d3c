package com.heyzap.sdk.adapters;

import com.heyzap.internal.Constants;
import com.heyzap.internal.ExponentialBackoff;
import com.heyzap.internal.RetryManager;

import java.util.concurrent.TimeUnit;

/**
 * This attempts to fetch a specified ad until it is ready or retries run out.
 */
class FetchRetryRunnable implements Runnable {

    final ChartboostAdapter owner;
    final Constants.AdUnit unit;

    FetchRetryRunnable(ChartboostAdapter owner, Constants.AdUnit unit) {
        this.owner = owner;
        this.unit = unit;
    }

    @Override
    public void run() {
        // Each run starts a new retry loop of FetchTask on the owner's executor, with exponential
        // backoff built from 2 and 5 seconds.
        final RetryManager t = new RetryManager(new FetchTask(this),
                new ExponentialBackoff(2d, 5, TimeUnit.SECONDS), owner.executor);
        t.start();
    }
}
