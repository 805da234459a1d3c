/*
 * Performs one ad fetch when run. It reads the fetcher's URL and its parameters built with the
 * given context, then hands both, together with the stored handler, to ApiClient.request.
 */
package com.heyzap.house.request;

import android.content.Context;

import com.heyzap.common.net.ApiClient;
import com.heyzap.house.abstr.AbstractFetchHandler;

class FetchRunnable implements Runnable {
    final AdFetcher fetcher;
    final Context context;
    final AbstractFetchHandler handler;

    FetchRunnable(AdFetcher fetcher, Context context, AbstractFetchHandler handler){
        this.fetcher = fetcher;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        ApiClient.request(context, fetcher.getUrl(), fetcher.getParams(context), handler);
    }
}
