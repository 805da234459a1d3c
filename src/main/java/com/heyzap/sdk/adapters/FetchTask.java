/*
 * Runs one fetch attempt for a Chartboost ad unit under the retry manager that FetchRetryRunnable
 * builds. It clears the unit's result holder, tells the adapter a fetch started, polls readiness
 * with its own backoff, and attaches a listener that retries this task when the result is a
 * failure.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.internal.ExponentialBackoff;
import com.heyzap.internal.RetryManager;
import com.heyzap.internal.RetryableTask;

import java.util.concurrent.TimeUnit;

class FetchTask extends RetryableTask {

    final FetchRetryRunnable parent;

    FetchTask(FetchRetryRunnable toWrap) {
        this.parent = toWrap;
    }

    @Override
    public void run() {
        // Reset the latch
        parent.owner.fetchResults.remove(parent.unit);

        final FetchResultHolder readiness = parent.owner.fetchResults.get(parent.unit);
        ChartboostAdapter.onFetchStarted(parent.owner, parent.unit);

        final RetryManager readinessChecker
                = new RetryManager(new ReadinessCheckTask(this, readiness),
                new ExponentialBackoff(1.5, 4, TimeUnit.SECONDS), this.parent.owner.executor);
        readinessChecker.start();

        readiness.results.addListener(new ResultCheckRunnable(this, readiness), this.parent.owner.executor);
    }

}
