/*
 * Wraps an AdMob NativeContentAd as a NetworkNativeAd. All getters return null except
 * getSocialContext, which returns an empty string. The click, impression and view-registration
 * hooks do nothing. The raw ad is exposed only through getNativeAdObject.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.sdk.ads.AdImage;
import com.heyzap.sdk.ads.NetworkNativeAd;

class AdmobContentNativeAd extends NetworkNativeAd {

	final AdMobAdapter admobAdapter;
	NativeContentAd contentAd;
	
	public AdmobContentNativeAd(AdMobAdapter admobAdapter, NativeContentAd appInstallAd) {
		super();
		this.admobAdapter = admobAdapter;
		// The second constructor argument, whatever its parameter name, is stored as contentAd.
		this.contentAd = appInstallAd;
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
		// This is the one getter that returns a non-null value here.
		return "";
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
		// Hands back the same NativeContentAd given to the constructor.
		return contentAd;
	}


}
