package com.heyzap.sdk.adapters;

import com.google.android.gms.ads.AdListener;
import com.heyzap.common.concurrency.ValueLatch;
import com.heyzap.common.models.DisplayResult;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.mediation.abstr.AdapterFetchResult;
import com.heyzap.mediation.abstr.NetworkAdapter;

/**
 * Listener for AdMob interstitial callbacks.
 */
class AdmobInterstitialListener extends AdListener {
	final AdMobAdapter admobAdapter;
	AdMobUnitState callbacks;
	NetworkAdapter adapter;
	
	public AdmobInterstitialListener (AdMobAdapter admobAdapter, AdMobUnitState callbacks, NetworkAdapter adapter){
		super();
		this.admobAdapter = admobAdapter;
		this.callbacks = callbacks;
		this.adapter = adapter;
	}
	
	/**
	 * Holds the fetch outcome for this listener; it is set by whichever of onAdLoaded or
	 * onAdFailedToLoad runs.
	 */
	final ValueLatch<AdapterFetchResult> result = ValueLatch.create();
	
	public ValueLatch<AdapterFetchResult> getResult(){
		return result;
	}
	
	
    /**
     * Called when an ad is loaded.
     */
	@Override
	public void onAdLoaded(){
		adapter.trackEvent("available");
		// A successful load yields a factory bound to the same unit state, so later show events
		// reach these callbacks.
		InterstitialAdapterFactory factory = new InterstitialAdapterFactory(admobAdapter, callbacks);
		result.set(new AdapterFetchResult(admobAdapter, factory));
	}
	
    /**
     * Called when an ad has failed to load.
     * @param errorCode the Google Ads error code associated with the failure.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    	adapter.trackEvent("fetch_failed");
        // The AdMob error code is mapped to a FetchFailure, and the failure is reported through
        // the same latch as success.
        FetchFailure reason = AdMobAdapter.convertErrorCode(errorCode);
		AdapterFetchResult res = new AdapterFetchResult(admobAdapter, reason);
		result.set(res);
    }

    /**
     * Called when an ad is shown.
     */
	@Override
    public void onAdOpened(){
		adapter.trackEvent("show");
		// Opening the interstitial is reported as a display with a default DisplayResult.
		callbacks.displayEvent.set(new DisplayResult());
    }

    /**
     * Called when an ad is dismissed.
     */
    @Override
    public void onAdClosed(){
    	adapter.trackEvent("hide");
    	callbacks.closeEvent.set(true);
    }

    /**
     * Leaving the application is counted as a click.
     */
    @Override
    public void onAdLeftApplication(){
    	adapter.trackEvent("click");
    	callbacks.clickEvent.set(true);
    }
	
}
