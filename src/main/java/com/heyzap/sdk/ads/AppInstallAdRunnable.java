/*
 * Fills the views held by a NativeAdLoadListener from a loaded AdMob app-install ad. The listener
 * posts it with runOnUiThread. It sets headline and body text, writes image sizes into text views,
 * and starts downloads for the icon and first image. It then binds the views to an AdMob view,
 * adds the listener's adView to its container, reports an impression and installs a click handler.
 */
package com.heyzap.sdk.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallAdRunnable implements Runnable{
	final NativeAdLoadListener owner;
	final NativeAppInstallAd installAd;
	final NativeAd nativeAd;
	

	
	AppInstallAdRunnable(NativeAdLoadListener owner, NativeAppInstallAd installAd, NativeAd nativeAd){
		this.owner = owner;
		this.installAd = installAd;
		this.nativeAd = nativeAd;
	}
	
	public void run(){				
		owner.titleView.setText(installAd.getHeadline());
		owner.bodyView.setText(installAd.getBody());
		// Shows the icon drawable's bounds as "WxH". For example, a 96 by 96 icon gives "96x96".
		owner.priceView.setText(String.format("%sx%s", installAd.getIcon().getDrawable().getBounds().width(), installAd.getIcon().getDrawable().getBounds().height()));
		String uriString = installAd.getIcon().getUri().toString();
		new ImageDownloadTask(owner.activity, owner.iconView).execute(uriString);
		
		
		// uriString is reset so the image download uses the first image's URI only when one
		// exists. storeView gets that image's size only in that case.
		uriString = "";
		if(!installAd.getImages().isEmpty()){
			uriString = installAd.getImages().get(0).getUri().toString();
			owner.storeView.setText(String.format("%sx%s", installAd.getImages().get(0).getDrawable().getBounds().width(), installAd.getImages().get(0).getDrawable().getBounds().height()));
		}
		
		new ImageDownloadTask(owner.activity, owner.imageView).execute(uriString);
		
		// This AdMob view is only configured here. What is added to the container is owner.adView.
		NativeAppInstallAdView oldWay = new NativeAppInstallAdView(owner.activity); 
		
		oldWay.setBodyView(owner.bodyView);
		oldWay.setHeadlineView(owner.titleView);
		oldWay.setIconView(owner.iconView);
		oldWay.setImageView(owner.imageView);	
		oldWay.setNativeAd(installAd);
		
		owner.container.addView(owner.adView);				
		// The impression is reported once per run, after adView is added.
		nativeAd.reportImpression();
		
		// Container clicks call nativeAd.handleClick with owner.adView.
		owner.container.setOnClickListener(new NativeAdContainerClickListener(this));
	}
}
