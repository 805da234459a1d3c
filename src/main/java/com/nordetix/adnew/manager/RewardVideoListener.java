/*
 * Relays Heyzap rewarded-video status callbacks to InterstitialManager's optional RewardListener,
 * then logs each one. After a failed fetch, a failed show or a hide, it calls
 * IncentivizedAd.fetch() when no video is available, so showRewardVideo can find a new one.
 */
package com.nordetix.adnew.manager;

import android.util.Log;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;

class RewardVideoListener implements HeyzapAds.OnStatusListener {

	final InterstitialManager manager;

	RewardVideoListener(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void onShow(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onShow();
		}
		Log.e(InterstitialManager.logTag, "Reward onShow " + tag);
	}

	@Override
	public void onAvailable(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onAvailable();
		}
		Log.e(InterstitialManager.logTag, "Reward onAvailable " + tag);
		Log.e(InterstitialManager.logTag,
				"IncentivizedAd.isAvailable() " + IncentivizedAd.isAvailable());
	}

	@Override
	public void onClick(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onClick();
		}
		Log.e(InterstitialManager.logTag, "Reward onClick " + tag);

	}

	@Override
	public void onFailedToFetch(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onFailedToFetch();
		}
		Log.e(InterstitialManager.logTag, "Reward onFailedToFetch " + tag);
		// Retries at once; repeated failures repeat the fetch with no delay or limit.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag,
					"mainr RewardnFailedToFetch Rewardfetch()");
		}
	}

	@Override
	public void onFailedToShow(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onFailedToShow();
		}
		// A failed show also requests a new video when none is left.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag,
					"mainr RewardnFailedToFetch Rewardfetch()");
		}
		Log.e(InterstitialManager.logTag, "Reward onFailedToShow " + tag);
	}

	@Override
	public void onHide(String tag) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onHide();
		}
		Log.e(InterstitialManager.logTag, "Reward onHide " + tag);
		Log.e(InterstitialManager.logTag,
				"mainr onHide  IncentivizedAd.isAvailable() " + IncentivizedAd.isAvailable());
		// Requests the next video after each one is hidden, unless one is already available.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag, "mainr onHide Rewardfetch()");
		}
		// These lines only log a fixed 50 and whether adListener is set; nothing is credited or
		// called here.
		Log.e(InterstitialManager.logTag,
				"mainr 1$$$$$$onVideonHide  getcoins:" + 50);
		Log.e(InterstitialManager.logTag,
				"mainr mListener != null:" + (manager.adListener != null));
		Log.e(InterstitialManager.logTag,
				"mainr 3$$$$$$onVideoFinished  getcoins:" + 50);
	}

	@Override
	public void onAudioFinished() {
		if (manager.rewardListener != null) {
			manager.rewardListener.onAudioFinished();
		}
		Log.e(InterstitialManager.logTag, "R onAudioFinished()");
	}

	@Override
	public void onAudioStarted() {
		if (manager.rewardListener != null) {
			manager.rewardListener.onAudioStarted();
		}
		Log.e(InterstitialManager.logTag, "R onAudioStarted()");
	}

}
