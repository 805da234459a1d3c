/*
 * Receives Smaato interstitial callbacks for InterstitialManager, forwards each to the manager's
 * optional InterstitialListener and updates the manager's shared fields. A show request made while
 * no ad was ready is fulfilled in onReadyToShow if it is under 3000 ms old. Writes to lastLoadTime
 * feed the 8000 ms reload throttle in showInterstitial. A shown ad triggers loading of the next
 * one, and a failed load is retried at once.
 */
package com.nordetix.adnew.manager;

import android.util.Log;

import com.smaato.soma.interstitial.InterstitialAdListener;

class InterstitialEventListener implements InterstitialAdListener {

	final InterstitialManager manager;

	InterstitialEventListener(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReadyToShow() {
		// Auto-shows only a recent request: flagged at 10,000 ms and ready at 12,500 ms gives
		// 2,500 < 3000, so it is shown; ready at 13,500 ms, it is not. The flag is cleared on both
		// branches, so one request yields at most one automatic show.
		if (manager.autoShowPending && System.currentTimeMillis()
				- manager.lastShowRequestTime < 3000) {
			Log.e(InterstitialManager.logTag,
					"mainr interstitial onReadyToShow 自动show autoShow"
							+ manager.autoShowPending);
			InterstitialManager.interstitial.show();
			manager.autoShowPending = false;
		} else {
			manager.autoShowPending = false;
			Log.e(InterstitialManager.logTag,
					"mainr interstitial onReadyToShow  没自动show autoShow"
							+ manager.autoShowPending);
		}
		Log.e(InterstitialManager.logTag, "mainr interstitial onReadyToShow");
		if (manager.interstitialListener != null) {
			manager.interstitialListener.onReadyToShow();
		}
		Log.e(InterstitialManager.logTag,
				"mainr 000 RcAd InterstitialListener onInterstitialReadyToShow callback succeed");
		// Marks the load time, so showInterstitial sends no new request for the next 8000 ms.
		manager.lastLoadTime = System.currentTimeMillis();
	}

	@Override
	public void onWillShow() {
		Log.e(InterstitialManager.logTag, "mainr interstitial onWillShow");
		if (manager.interstitialListener != null) {
			manager.interstitialListener.onWillShow();
		}
		// Requests the next ad as soon as this one is about to show, so a later showInterstitial
		// can find one ready.
		InterstitialManager.interstitial.asyncLoadNewBanner(); // Loading ad Interstitial
											// Loading
												// New
		manager.autoShowPending = false;
		Log.e(InterstitialManager.logTag, "mainr interstitial Load New");
		manager.lastLoadTime = System.currentTimeMillis();
	}

	@Override
	public void onWillOpenLandingPage() {
		if (manager.interstitialListener != null) {
			manager.interstitialListener.onWillOpenLandingPage();
		}
		Log.e(InterstitialManager.logTag,
				"mainr interstitial onWillOpenLandingPage");
	}

	@Override
	public void onWillClose() {
		if (manager.interstitialListener != null) {
			manager.interstitialListener.onWillClose();
		}
		Log.e(InterstitialManager.logTag, "mainr interstitial onWillClose");
		Log.e(InterstitialManager.logTag,
				"mainr onInterstitialShownisMyBackAd=" + manager.isMyBackAd);
	}

	@Override
	public void onFailedToLoadAd() {
		if (manager.interstitialListener != null) {
			manager.interstitialListener.onFailedToLoadAd();
		}
		// A pending request at most 3000 ms old stays pending, so the immediate retry below can
		// still auto-show it if it succeeds in time.
		if (System.currentTimeMillis() - manager.lastShowRequestTime > 3000) {
			manager.autoShowPending = false;
		}
		// A failure counts as a load time too, which holds off showInterstitial's own reload for
		// 8000 ms.
		manager.lastLoadTime = System.currentTimeMillis();
		Log.e(InterstitialManager.logTag,
				"mainr interstitial onFailedToLoadAd");
		// Request again only while isInterstitialReady() returns false. Each failure repeats the
		// request with no delay.
		if (!InterstitialManager.interstitial.isInterstitialReady()) {
			InterstitialManager.interstitial.asyncLoadNewBanner(); // Loading ad Interstitial
												// Loading
			Log.e(InterstitialManager.logTag, "mainr interstitial Load New");
		} else {
			Log.e(InterstitialManager.logTag,
					"mainr interstitial not Load New");
		}
	}

}
