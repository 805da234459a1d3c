/*
 * Starts an ad fetch by requesting a waterfall from the provider and returns a result latch
 * straight away. The waterfall latch is bounded by the request context's timeout. When it
 * completes, SimpleFetchCallback carries the work on with a retrying task on the shared scheduler.
 * When the result latch completes, SimpleCancelTask fails the waterfall latch.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ExecutorPool;
import com.heyzap.common.concurrent.FetchWaiter;
import com.heyzap.common.concurrent.Latch;
import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.internal.InterstitialListener;
import com.heyzap.mediation.MediationResult;
import com.heyzap.mediation.adapter.AdapterFactory;
import com.heyzap.mediation.request.AdContext;
import com.heyzap.sdk.ads.AdManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SimpleWaterfallFetcher implements WaterfallFetcher {
	final AdapterFactory adapterFactory;
	private final WaterfallProvider waterfallProvider;
	/**
	 * Package-private because SimpleFetchCallback reads it through its owner to schedule the
	 * retrying task.
	 */
	final ScheduledExecutorService scheduler;
	final InterstitialListener<AdManager> callbacks;
	
	public SimpleWaterfallFetcher(AdapterFactory adapterFactory, WaterfallProvider waterfallProvider, InterstitialListener<AdManager> callbacks) {
		// Uses the shared ExecutorPool instance as the scheduler.
		this(adapterFactory, waterfallProvider, ExecutorPool.getInstance(), callbacks);
	}
	
	public SimpleWaterfallFetcher(AdapterFactory adapterFactory, WaterfallProvider waterfallProvider, ScheduledExecutorService scheduler, InterstitialListener<AdManager> callbacks) {
		this.adapterFactory = adapterFactory;
		this.waterfallProvider = waterfallProvider;
		this.scheduler = scheduler;
		this.callbacks = callbacks;
	}

	@Override
	public Latch<MediationResult> fetch(AdContext adContext) {
		ValueLatch<MediationResult> result = ValueLatch.create();
		ValueLatch<Waterfall> waterfallFuture = waterfallProvider.getWaterfall();

		// Bounds the wait for the waterfall by the context's timeout, read in milliseconds.
		FetchWaiter.applyTimeout(waterfallFuture, scheduler, adContext.getTimeoutMillis(), TimeUnit.MILLISECONDS);
		result.addListener(new SimpleCancelTask(this, waterfallFuture), scheduler);
		waterfallFuture.addListener(new SimpleFetchCallback(this, waterfallFuture, result, adContext), scheduler);
		return result;
	}
}
