/*
 * Holds a single ValueLatch through which a FetchResult is delivered.
 */
package com.heyzap.sdk.adapters;

class FetchResultHolder {
    public final com.heyzap.common.concurrent.ValueLatch<com.heyzap.common.model.FetchResult> results = com.heyzap.common.concurrent.ValueLatch.create();
}
