/*
 * Sets the given ValueLatch to true when run, so code waiting on that latch can proceed from
 * whatever thread runs this.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.ValueLatch;

class CompletionRunnable implements Runnable {
    final ChartboostAdapter owner;
    final ValueLatch result;

    CompletionRunnable(ChartboostAdapter owner, ValueLatch result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.set(true);
    }
}
