/*
 * Wraps an AdMob NativeAppInstallAd as a NetworkNativeAd. Every text and image getter returns
 * null, and the click, impression and view-registration hooks do nothing. The wrapped ad's content
 * is reachable only through getNativeAdObject.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.sdk.ads.AdImage;
import com.heyzap.sdk.ads.NetworkNativeAd;

class AdmobAppInstallNativeAd extends NetworkNativeAd  {

	final AdMobAdapter admobAdapter;
	NativeAppInstallAd appInstallAd;
	
	public AdmobAppInstallNativeAd(AdMobAdapter admobAdapter, NativeAppInstallAd appInstallAd) {
		super();
		this.admobAdapter = admobAdapter;
		this.appInstallAd = appInstallAd;
	
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public AdImage getIcon() {
		return null;
	}

	@Override
	public AdImage getCoverImage() {
		return null;
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public String getCallToAction() {
		return null;
	}

	@Override
	public String getSocialContext() {
		return null;
	}

	@Override
	public AdImage getAdChoicesImage() {
		return null;
	}

	@Override
	public String getAdChoicesUrl() {
		return null;
	}

	@Override
	public void onClick(View parent) {
	
	}

	@Override
	public void onImpression() {
		
	}

	@Override
	public FetchFailure getFetchFailure() {
		return null;
	}

	@Override
	public void registerView(View view) {		
	}

	@Override
	public Object getNativeAdObject() {
		// Returns the exact instance passed to the constructor. It is the only way to reach the
		// ad's content through this wrapper.
		return appInstallAd;
	}

}
