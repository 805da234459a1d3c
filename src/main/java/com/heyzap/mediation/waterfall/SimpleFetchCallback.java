/*
 * Handles the completion of the waterfall latch by starting a retrying SimpleFetchTask on the
 * fetcher's scheduler. The task gets this callback together with the waterfall or the exception,
 * unchanged.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.Latch;
import com.heyzap.common.concurrent.LatchListener;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.internal.RetryPolicy;
import com.heyzap.internal.RetryRunner;
import com.heyzap.mediation.request.AdContext;

import java.util.concurrent.TimeUnit;

class SimpleFetchCallback extends LatchListener<Waterfall> {
	final SimpleWaterfallFetcher owner;
	final ValueLatch future;
	final AdContext request;
	
	SimpleFetchCallback(SimpleWaterfallFetcher owner, Latch source, ValueLatch future, AdContext request) {
		super(source);
		this.owner = owner;
		this.future = future;
		this.request = request;
	}
	
	@Override
	public void onComplete(Waterfall lastResult, Exception exception) {
		// Called for success and failure alike, so the task receives whichever of the result and
		// the exception the latch produced.
		RetryRunner executor = new RetryRunner(
				new SimpleFetchTask(this, exception, lastResult),
				new RetryPolicy(20, TimeUnit.SECONDS, 10),
				owner.scheduler);
		executor.start();
	}
}
