/*
 * Implements NativeAdListener for the mediation test activity. Errors and clicks are shown as
 * toasts, posted with runOnUiThread. A loaded ad is passed, together with every stored view, to
 * activity.displayNativeAd. onAdShown does nothing.
 */
package com.heyzap.sdk.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NativeAdViewListener implements NativeAdListener{

	final MediationTestActivity activity;
	final RelativeLayout layout;
	final TextView titleView;
	final TextView bodyView;
	final TextView callToActionView;
	final ImageView iconView;
	final TextView socialContextView;
	final ImageView coverImageView;
	final ImageView adChoicesView;
	final LinearLayout adContainer;


	NativeAdViewListener(MediationTestActivity activity, RelativeLayout layout, TextView titleView, TextView bodyView, TextView callToActionView,
			ImageView iconView, TextView socialContextView, ImageView coverImageView, ImageView adChoicesView, LinearLayout adContainer){	
		this.activity = activity;
		this.layout = layout;		
		this.titleView = titleView;
		this.bodyView = bodyView;
		this.callToActionView = callToActionView;
		this.iconView = iconView;
		this.socialContextView = socialContextView ;
		this.coverImageView = coverImageView;
		this.adChoicesView = adChoicesView;
		this.adContainer = adContainer;
	}

	@Override
	public void onError(NativeError error) {
		activity.runOnUiThread(new ErrorToastRunnable(this, error));	
	}

	@Override
	public void onAdLoaded(NativeAd ad) {
		// Unlike the error and click paths, this call is not posted to the UI thread.
		// displayNativeAd runs on whichever thread delivers the load.
		this.activity.displayNativeAd(ad, layout, titleView, bodyView,
				callToActionView, iconView, socialContextView, coverImageView, adChoicesView, adContainer);
	}

	@Override
	public void onAdClicked(NativeAd ad) {
		
		// The clicked ad is not passed on, and the toast text is fixed.
		activity.runOnUiThread(new ClickToastRunnable(this));		
	}

	@Override
	public void onAdShown(NativeAd ad) {	
	}
}
