/*
 * Keeps one shared manager for two ad sources: a Smaato Interstitial held in a static field, and a
 * Heyzap rewarded video. initAds must run first. It stores the publisher and adspace IDs, builds
 * and loads the interstitial and attaches InterstitialEventListener, then starts Heyzap and
 * attaches RewardVideoListener and NetworkEventListener. showInterstitial either shows a ready ad
 * or records a pending request, which the listener fulfils when an ad arrives within 3000 ms. The
 * listeners read and write this class's package-private fields directly.
 */
package com.nordetix.adnew.manager;

import android.app.Activity;
import android.util.Log;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.nordetix.adnew.listener.AdEventCallback;
import com.nordetix.adnew.listener.InterstitialListener;
import com.nordetix.adnew.listener.RewardListener;
import com.nordetix.moreapp.recommend.AppUtils;
import com.smaato.soma.internal.requests.settings.UserSettings;
import com.smaato.soma.interstitial.Interstitial;

/**
 * 管理广告
 * 
 */
public class InterstitialManager {

	// 单例
	private static InterstitialManager instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static InterstitialManager getInstance() {
		if (instance == null) {
			instance = new InterstitialManager();
		}
		return instance;
	}
	/**
	 * 播放激励广告的回调
	 */
	RewardListener rewardListener;
 // Smaato
	boolean isMyBackAd = false;
	private int pendingCount = 0;
	/**
	 * Static and created once by configureInterstitial; later calls reuse it even when a different
	 * Activity is passed.
	 */
	static Interstitial interstitial;

	InterstitialListener interstitialListener;
	/**
	 * Time of the last show, successful load or failed load; showInterstitial compares it with
	 * 8000 ms before requesting a new ad.
	 */
	public long lastLoadTime = 0;
	/**
	 * Time showInterstitial last found no ad ready; InterstitialEventListener compares it with
	 * 3000 ms.
	 */
	public long lastShowRequestTime = 0;
	/**
	 * Set when a show request could not be served; cleared by the listener, which allows at most
	 * one automatic show.
	 */
	boolean autoShowPending = false;
	AdEventCallback adListener;

	public void setInterstitialListener(
			InterstitialListener interstitialListener) {
		this.interstitialListener = interstitialListener;
	}
	private Activity activity;
	private long adSettingLow;
	private long adSettingHigh;
	/**
	 * The IDs are stored before configureInterstitial because it reads them, and the interstitial
	 * must exist before the load call. Heyzap is then started with id_key, a rewarded video is
	 * fetched and the status and network listeners are attached.
	 */
	private void setupAds(Activity ctx, long adSettingLow,
			long adSettingHigh,String id_key) {
		activity =ctx;
		this.adSettingLow = adSettingLow;
		this.adSettingHigh = adSettingHigh;
		configureInterstitial(ctx);
		interstitial.asyncLoadNewBanner(); // Loading ad  Interstitial Loading
		interstitial.setInterstitialAdListener(new InterstitialEventListener(this));

	//以下是heyzap
		HeyzapAds.start(id_key, ctx, 1);
		IncentivizedAd.fetch();
		IncentivizedAd.setOnStatusListener(new RewardVideoListener(this));
		Log.e(logTag,"mainr HeyzapAds 初始化,获取,设置监听...");
		HeyzapAds.setNetworkCallbackListener(new NetworkEventListener(this));

	}

	/**
	 * A repeated call updates the stored IDs but not the existing interstitial, requests another
	 * load and attaches new listeners.
	 */
	public static void initAds(Activity ctx, long adSettingLow,
			long adSettingHigh,String id_key) {
		getInstance().setupAds(ctx, adSettingLow, adSettingHigh,id_key);
	}

	/**
	 * Shows a ready ad at once. Otherwise it records the request for InterstitialEventListener and
	 * requests a load only if none was made in the last 8000 ms.
	 */
	public void showInterstitial(Activity activity) {
		Log.e("smaato",(System.currentTimeMillis() - lastLoadTime)+"");
		if (interstitial.isInterstitialReady()) {
			interstitial.show(); // show Interstitial ad
			lastLoadTime = System.currentTimeMillis();
		} else {

			autoShowPending = true;
			lastShowRequestTime = System.currentTimeMillis();
			if (interstitial == null) {
					configureInterstitial(activity);
			}
//Smaato
			if (System.currentTimeMillis() - lastLoadTime > 8000) {
				interstitial.asyncLoadNewBanner(); 
				Log.e("smaato", "System.currentTimeMillis()-timeOut showInterstitial "
								+ "8秒后重新请"
								+ (System.currentTimeMillis() - lastLoadTime));
			} else {
				Log.e("smaato", "System.currentTimeMillis()-timeOut showInterstitial "
								+ "8秒后重新请"
								+ (System.currentTimeMillis() - lastLoadTime));
			}

		}
	}
	/**
	 * Shows the rewarded video if one is available.
	 * @param activity 
	 */
	public void showRewardVideo(Activity activity){
		// Does nothing when no video is available; RewardVideoListener fetches again after a
		// failed fetch, a failed show or a hide.
		if (IncentivizedAd.isAvailable()) {
			IncentivizedAd.display(activity);
		}
	}

	static String logTag = "smaato";

	/**
	 * Builds the interstitial only while the static field is null, using the application context
	 * rather than the Activity. adSettingLow becomes the publisher ID and adSettingHigh the
	 * adspace ID.
	 */
	private void configureInterstitial(Activity ctx) {
		if (interstitial == null) {
			interstitial = new Interstitial(ctx.getApplicationContext());
			interstitial.getAdSettings().setPublisherId(adSettingLow);
			interstitial.getAdSettings().setAdspaceId(adSettingHigh);
			interstitial.setLocationUpdateEnabled(true);
			
			// Derive gender and age targeting from the last hex digit of the MAC address
			String macAddress = AppUtils.getWifiMacAddress(ctx);
			if (macAddress != null && !macAddress.isEmpty()) {
				Log.e(logTag, "88888888888888888888macAddress="+macAddress);
				// Takes the final character; Integer.parseInt with radix 16 throws
				// NumberFormatException if it is not a hex digit.
				String last = macAddress.substring(macAddress.length()-1);
				Log.e(logTag, "88888888888888888888last="+last);
				int gender = Integer.parseInt(last,16);
				// The digit is 0 to 15, so the age is 20 to 35. For example, a final 'b' parses to
				// 11, which is odd, giving MALE and age 31; a final '0' gives 0, even, FEMALE, age
				// 20.
				int userage = gender+20;
				Log.e(logTag, "88888888888888888888gender="+gender);
				// The parsed digit is never negative, so i is 0 or 1 and one of the two branches
				// always runs.
				int i = gender % 2;
				Log.e(logTag, "88888888888888888888i="+i);
				if(i == 1){
					interstitial.getUserSettings().setUserGender(UserSettings.Gender.MALE);
					interstitial.getUserSettings().setAge(userage);
					Log.e(logTag, "MALE i="+i);
				}else if(i == 0){
					interstitial.getUserSettings().setUserGender(UserSettings.Gender.FEMALE);
					interstitial.getUserSettings().setAge(userage);
					Log.e(logTag, "FEMALE i="+i);
				}
			}else{
				// Without a MAC address the defaults are MALE and age 30.
				interstitial.getUserSettings().setUserGender(
						UserSettings.Gender.MALE);
				interstitial.getUserSettings().setAge(30);
			}
		}
	}

}
