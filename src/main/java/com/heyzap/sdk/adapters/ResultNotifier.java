/*
 * Runnable that resolves a fetch latch with an empty FetchResult.
 */
package com.heyzap.sdk.adapters;

class ResultNotifier implements Runnable {
    final FetchingAdapter owner;
    final com.heyzap.common.concurrent.ValueLatch callback;

    ResultNotifier(FetchingAdapter owner, com.heyzap.common.concurrent.ValueLatch callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The result is built with no arguments and carries nothing from the owner adapter.
        this.callback.set(new com.heyzap.common.model.FetchResult());
    }
}
