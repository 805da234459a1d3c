/*
 * Shows a short "Ad Clicked" toast in the owner's activity. NativeAdViewListener posts it to the
 * UI thread.
 */
package com.heyzap.sdk.ads;

import android.widget.Toast;

class ClickToastRunnable implements Runnable{
	final NativeAdViewListener owner;
	
	ClickToastRunnable(NativeAdViewListener owner){
		this.owner = owner;
	}
	
	public void run(){
		Toast.makeText(owner.activity, "Ad Clicked", Toast.LENGTH_SHORT).show();
	}

}
