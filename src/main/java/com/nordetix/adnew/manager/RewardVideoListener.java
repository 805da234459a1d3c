package com.nordetix.adnew.manager;

import android.util.Log;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;

/**
 * Forwards Heyzap status callbacks to manager.rewardListener. That field is package-private and
 * stays null until assigned from this package.
 */
class RewardVideoListener implements HeyzapAds.OnStatusListener {

	final InterstitialManager manager;

	RewardVideoListener(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void onShow(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onShow();
		}
		Log.e(InterstitialManager.logTag, "Reward onShow " + arg0);
	}

	@Override
	public void onAvailable(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onAvailable();
		}
		Log.e(InterstitialManager.logTag, "Reward onAvailable " + arg0);
		Log.e(InterstitialManager.logTag,
				"IncentivizedAd.isAvailable() " + IncentivizedAd.isAvailable());
	}

	@Override
	public void onClick(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onClick();
		}
		Log.e(InterstitialManager.logTag, "Reward onClick " + arg0);

	}

	@Override
	public void onFailedToFetch(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onFailedToFetch();
		}
		Log.e(InterstitialManager.logTag, "Reward onFailedToFetch " + arg0);
		// Fetch again only when isAvailable() is false. Repeated failures fetch again each time
		// with no delay.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag,
					"mainr RewardnFailedToFetch Rewardfetch()");
		}
	}

	@Override
	public void onFailedToShow(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onFailedToShow();
		}
		// Same refetch rule as a fetch failure: only when no ad is available.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag,
					"mainr RewardnFailedToFetch Rewardfetch()");
		}
		Log.e(InterstitialManager.logTag, "Reward onFailedToShow " + arg0);
	}

	@Override
	public void onHide(String arg0) {
		if (manager.rewardListener != null) {
			manager.rewardListener.onHide();
		}
		Log.e(InterstitialManager.logTag, "Reward onHide " + arg0);
		Log.e(InterstitialManager.logTag,
				"mainr onHide  IncentivizedAd.isAvailable() " + IncentivizedAd.isAvailable());
		// Fetch the next video after one closes. showRewardVideo does nothing while none is
		// available.
		if (!IncentivizedAd.isAvailable()) {
			IncentivizedAd.fetch();
			Log.e(InterstitialManager.logTag, "mainr onHide Rewardfetch()");
		}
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
