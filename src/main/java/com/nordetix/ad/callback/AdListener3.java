package com.nordetix.ad.callback;

/**
 * Callbacks from an AdController to the app.
 */
public interface AdListener3 {

	void onAdLoaded();

	void onAdFailed();

	void onAdClosed();

	void onAdLoadFailed(int errorCode);

	/**
	 * The controller could not show its ad, e.g. 1111 when the show limit is reached.
	 */
	void onAdError(int errorCode);
}
