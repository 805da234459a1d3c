/*
 * Listener that FetchTask attaches to a FetchResultHolder's latch, run on the adapter's executor
 * once that latch completes.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.models.FetchResult;

/**
 * On a failed fetch, reports the failure, resets the result holder and retries.
 */
class ResultCheckRunnable implements Runnable {

    final FetchTask parent;
    final FetchResultHolder task;

    ResultCheckRunnable(FetchTask parent, FetchResultHolder task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public void run() {
        // FetchWaiter.getOrDefault falls back to FetchResult.DEFAULT, so the success check runs on
        // that value when no result is taken from the latch.
        final FetchResult result = FetchWaiter.getOrDefault(task.results, FetchResult.DEFAULT);
        if (!result.success) {
            parent.parent.owner.onFetchFailed(parent.parent.unit, result.fetchFailure);
            parent.parent.owner.fetchResults.put(parent.parent.unit, new FetchResultHolder());
            parent.retry();
        }
    }
}
