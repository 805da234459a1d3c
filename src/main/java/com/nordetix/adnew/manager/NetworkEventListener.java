/*
 * Receives HeyzapAds network callbacks and only logs the network name and event; the stored
 * manager is never read.
 */
package com.nordetix.adnew.manager;

import android.util.Log;

import com.heyzap.sdk.ads.HeyzapAds;

class NetworkEventListener implements HeyzapAds.NetworkCallbackListener {

	final InterstitialManager manager;

	NetworkEventListener(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void onNetworkCallback(String network, String event) {
		Log.e(InterstitialManager.logTag, "mainr network=" + network
				+ ".......event=" + event);
	}

}
