/*
 * Wraps a single latch carrying one fetch result.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.models.FetchResult;

class FetchHolder {
  public final ValueLatch<FetchResult> fetchResult = ValueLatch.create();
}
