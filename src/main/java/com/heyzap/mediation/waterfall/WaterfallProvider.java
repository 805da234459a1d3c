/*
 * Two ways to obtain a waterfall as a latch that completes later.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ValueLatch;

public interface WaterfallProvider {
	public ValueLatch<Waterfall> getWaterfall();
	
	public ValueLatch<Waterfall> getCachedWaterfall();
}
