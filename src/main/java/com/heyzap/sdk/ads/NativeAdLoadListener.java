/*
 * Receives AdMob native-ad loads and hands each one to a Runnable on the activity's UI thread,
 * where the views are filled. App-install ads go to AppInstallAdRunnable and content ads to
 * ContentAdRunnable. This listener only holds the activity and the target views.
 * AppInstallAdRunnable reads these views from it, then adds adView to container.
 */
package com.heyzap.sdk.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

class NativeAdLoadListener implements AdMobNativeListener{

	final MediationTestActivity activity;
	final TextView titleView;
	final TextView bodyView;
	final TextView priceView;
	final ImageView iconView;
	final TextView storeView;
	final ImageView imageView;
	final LinearLayout container;
	final RelativeLayout adView;
	
	NativeAdLoadListener(MediationTestActivity activity, 
			TextView titleView, TextView bodyView, TextView priceView, ImageView iconView, TextView storeView, ImageView imageView, LinearLayout container, RelativeLayout adView){
		this.activity = activity;
		this.titleView = titleView;
		this.bodyView = bodyView;
		this.priceView = priceView;
		this.iconView = iconView;
		this.storeView = storeView;
		this.imageView = imageView;
		this.container = container;
		this.adView = adView;
	}

	@Override
	public void onAppInstallAdLoaded(NativeAd ad, NativeAppInstallAd appInstallAd) {
		
		// A new runnable is made per load, but the views are shared. A later load writes into the
		// same widgets.
		activity.runOnUiThread(new AppInstallAdRunnable(this, appInstallAd, ad));
	}

	
	@Override
	public void onContentAdLoaded(NativeAd ad, NativeContentAd contentAd) {
		// Content ads take the same path, with the listener, the network ad and the NativeAd
		// passed in that order.
		activity.runOnUiThread(new ContentAdRunnable(this, contentAd, ad));
		
	}
}
