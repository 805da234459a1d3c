/*
 * Polls Chartboost readiness for the fetch's ad unit. Once the unit is ready, it completes the
 * holder's result latch with a new FetchResult, and it retries under its retry manager while the
 * latch is still unset.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.models.FetchResult;
import com.heyzap.internal.RetryableTask;

class ReadinessCheckTask extends RetryableTask {

    final FetchTask parent;
    final FetchResultHolder readiness;

    ReadinessCheckTask(FetchTask toWrap, FetchResultHolder readiness) {
        this.parent = toWrap;
        this.readiness = readiness;
    }

    @Override
    public void run() {
        if (ChartboostAdapter.isReadyFor(parent.parent.owner, parent.parent.unit)) {
            readiness.results.set(new FetchResult());
        }
        // This checks the latch itself rather than the readiness result, so polling also stops
        // once the latch has been completed elsewhere.
        if (!readiness.results.isDone()) {
            this.retry();
        }
    }

}
