/*
 * Adapts the Google Mobile Ads AdListener callbacks to an AdListener2, forwarding close, load and
 * failure with its error code, and reporting an opened ad as a click.
 */
package com.nordetix.ad.bean;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.nordetix.ad.callback.AdListener2;

class AdmobListener
extends AdListener{

	private AdListener2 listener;


	/**
	 * The listener must be non-null, because every callback calls it without a check.
	 */
	public AdmobListener(AdListener2 listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		listener.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		Log.e("break4","onadmobAdFailedToLoad");
		listener.onAdFailed(errorCode);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		Log.e("break4","onAdmobLoaded");
		listener.onAdLoaded();
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
		listener.onAdClicked();
	}
	
}
