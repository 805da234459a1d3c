/*
 * A runnable that, when run as a listener on a fetch result latch, fails the held waterfall latch
 * with a "display cancelled" exception.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ValueLatch;

class SimpleCancelTask implements Runnable {
	final SimpleWaterfallFetcher owner;
	final ValueLatch future;
	
	SimpleCancelTask(SimpleWaterfallFetcher owner, ValueLatch future) {
		this.owner = owner;
		this.future = future;
	}
	
	@Override
	public void run() {
		this.future.setException(new RuntimeException("display cancelled"));
	}
}
