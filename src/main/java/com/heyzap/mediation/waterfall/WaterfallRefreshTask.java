/*
 * Requests a fresh waterfall from the mediation endpoint and decides whether a failed request is
 * retried.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.net.ApiClient;
import com.heyzap.http.RequestParams;
import com.heyzap.internal.Logger;
import com.heyzap.internal.RetryableRunnable;

class WaterfallRefreshTask extends RetryableRunnable {
	final WaterfallLoader owner;
	final RequestParams responseHandler;
	final ValueLatch future;
	/**
	 * Counts tries in the current round. At 1 and then 2, retry increments it and retries, so one
	 * round makes three requests.
	 */
	private int attempts = 1;
	
	WaterfallRefreshTask(WaterfallLoader owner, RequestParams responseHandler, ValueLatch future) {
		super();
		this.owner = owner;
		this.responseHandler = responseHandler;
		this.future = future;
	}
	
	@Override
	public boolean retry() {
		
		if (this.attempts < 3) {
			this.attempts += 1;
			return super.retry();
		} else {

			Logger.info( "Could not refresh mediation waterfall after 3 attempts.  Cache will be used if available.");
			// If no cached waterfall exists, the counter resets to 1 and a new round of three
			// starts. Otherwise false is returned.
			if (WaterfallLoader.loadCachedWaterfall(owner.contextProvider.get()) == null) {
				Logger.debug( "No cached waterfall.  Retrying.");
				this.attempts = 1;
				return super.retry();
			}

		}
		return false;
	}

	@Override
	public void run() {
		ApiClient.request(owner.contextProvider.get(), "https://mediation.example/mediate", this.responseHandler, new RefreshResponseHandler(this));
	}

}
