/*
 * Starts an ad fetch the same way as the simple fetcher. The difference is that TimedFetchCallback
 * handles the completed waterfall, and CancelDisplayTask fails the waterfall latch once the result
 * latch completes. fetch returns the result latch at once. The waterfall latch is bounded by the
 * context's millisecond timeout, and both listeners run on the scheduler. A TimeoutPolicy is kept
 * alongside the factory, the provider and the callbacks.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ExecutorPool;
import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.concurrent.Latch;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.internal.InterstitialListener;
import com.heyzap.mediation.MediationResult;
import com.heyzap.mediation.adapter.AdapterFactory;
import com.heyzap.mediation.config.TimeoutPolicy;
import com.heyzap.mediation.request.AdContext;
import com.heyzap.sdk.ads.AdManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimedWaterfallFetcher implements WaterfallFetcher {
	static int DEFAULT_POOL_SIZE = 10;
	
	final InterstitialListener<AdManager> callbacks;
	final AdapterFactory adapterFactory;
	private final WaterfallProvider waterfallProvider;
	private final ScheduledExecutorService scheduler;
	private final TimeoutPolicy timeoutPolicy;
	
	public TimedWaterfallFetcher(AdapterFactory adapterFactory, WaterfallProvider waterfallProvider, TimeoutPolicy timeoutPolicy, InterstitialListener<AdManager> callbacks) {
		// Uses the shared ExecutorPool instance for scheduling.
		this(adapterFactory,
				waterfallProvider,
				ExecutorPool.getInstance(),
				timeoutPolicy,
				callbacks);
	}
	
	public TimedWaterfallFetcher(AdapterFactory adapterFactory, WaterfallProvider waterfallProvider, ScheduledExecutorService scheduler, TimeoutPolicy timeoutPolicy, InterstitialListener<AdManager> callbacks) {
		this.adapterFactory = adapterFactory;
		this.waterfallProvider = waterfallProvider;
		this.scheduler = scheduler;
		this.timeoutPolicy = timeoutPolicy;
		this.callbacks = callbacks;
	}

	@Override
	public Latch<MediationResult> fetch(AdContext adContext) {
		ValueLatch<MediationResult> result = ValueLatch.create();
		ValueLatch<Waterfall> waterfallFuture = waterfallProvider.getWaterfall();
		FetchWaiter.applyTimeout(waterfallFuture, scheduler, adContext.getTimeoutMillis(), TimeUnit.MILLISECONDS);
		// Once the result latch completes, the waterfall latch is failed with a cancellation
		// exception.
		result.addListener(new CancelDisplayTask(this, waterfallFuture), scheduler);
		// TimedFetchCallback receives this fetcher, the waterfall latch, the result latch and the
		// context.
		waterfallFuture.addListener(new TimedFetchCallback(this, waterfallFuture, result, adContext), scheduler);
		return result;
	}
}
