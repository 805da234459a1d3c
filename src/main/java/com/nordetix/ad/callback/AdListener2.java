/*
 * Basic ad lifecycle callbacks: failure with an int code, click, close and load.
 */
package com.nordetix.ad.callback;

public interface AdListener2 {

	void onAdFailed(int errorCode);

	void onAdClicked();

	void onAdClosed();

	void onAdLoaded();

}
