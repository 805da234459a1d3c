/*
 * Turns AdMob banner callbacks into tracked events and values set on the shared AdMobUnitState. A
 * successful load and a failed load both set displayEvent. A failure carries the error type and
 * message, and a success is a plain DisplayResult. An opened banner sets clickEvent. The
 * NetworkAdapter is used only to track events.
 */
package com.heyzap.sdk.adapters;

import com.google.android.gms.ads.AdListener;
import com.heyzap.common.models.DisplayResult;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.common.models.FetchResult;
import com.heyzap.internal.Logger;
import com.heyzap.mediation.abstr.NetworkAdapter;

/**
 * Listener for AdMob banner callbacks.
 */
class AdmobBannerListener extends AdListener {
	final AdMobAdapter admobAdapter;
	AdMobUnitState callbacks;
	NetworkAdapter adapter;
	
	public AdmobBannerListener (AdMobAdapter admobAdapter, AdMobUnitState callbacks, NetworkAdapter adapter){
		super();
		this.admobAdapter = admobAdapter;
		this.callbacks = callbacks;
		this.adapter = adapter;
	}
	
	@Override
	public void onAdLoaded(){
		Logger.debug("Admob onAdLoaded");
		adapter.trackEvent("banner-loaded");
		DisplayResult result = new DisplayResult();
		// The unit state is recorded as the source of the successful display result.
		result.source = callbacks;
		new FetchResult().success = true;
		callbacks.displayEvent.set(result);
	}

    @Override
    public void onAdFailedToLoad(int errorCode) {
    	adapter.trackEvent("banner-fetch_failed");
        // AdMobAdapter.convertErrorCode maps the raw AdMob code to a FetchFailure. Its type and
        // message fill the failed DisplayResult.
        FetchFailure reason = AdMobAdapter.convertErrorCode(errorCode);
		DisplayResult e = new DisplayResult(reason.getErrorType(), reason.getMessage());
		callbacks.displayEvent.set(e);
    }

    /**
     * An opened banner is counted as a click.
     */
	@Override
    public void onAdOpened(){
    	adapter.trackEvent("banner-click");
    	callbacks.clickEvent.set(true);
    }
}
