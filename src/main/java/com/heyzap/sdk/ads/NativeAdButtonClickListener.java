/*
 * Click handler that calls handleClick on the captured NativeAd.
 */
package com.heyzap.sdk.ads;

import android.view.View;
import android.widget.RelativeLayout;

class NativeAdButtonClickListener implements View.OnClickListener{
	
	final MediationTestActivity activity;
	final NativeAd ad;
	final RelativeLayout layout;
	
	NativeAdButtonClickListener(MediationTestActivity activity, NativeAd ad, RelativeLayout layout){
		this.activity = activity;
		this.ad = ad;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		// The clicked view is ignored. handleClick receives the RelativeLayout given at
		// construction.
		ad.handleClick(layout);		
	}


}
