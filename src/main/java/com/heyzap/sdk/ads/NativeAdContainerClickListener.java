/*
 * Handles taps on the container filled by AppInstallAdRunnable. It calls that runnable's
 * NativeAd.handleClick with the listener's adView rather than the tapped container.
 */
package com.heyzap.sdk.ads;

import android.view.View;

class NativeAdContainerClickListener implements View.OnClickListener{
	
	final AppInstallAdRunnable owner;
	
	NativeAdContainerClickListener(AppInstallAdRunnable owner){
		this.owner = owner;		
	}

	@Override
	public void onClick(View v) {
		owner.nativeAd.handleClick(owner.owner.adView);		
	}

}
