/*
 * Shows the NativeError's message as a long toast in the owner's activity.
 * NativeAdViewListener.onError posts it via runOnUiThread.
 */
package com.heyzap.sdk.ads;

import android.widget.Toast;

class ErrorToastRunnable implements Runnable{
	final NativeAdViewListener owner;
	final NativeError message;

	ErrorToastRunnable(NativeAdViewListener owner, NativeError message){
		this.owner = owner;
		this.message = message;
	}
	
	public void run(){
		Toast.makeText(owner.activity, message.getErrorMessage(), Toast.LENGTH_LONG).show();
	}

}
