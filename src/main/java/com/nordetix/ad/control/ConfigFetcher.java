/*
 * Background thread that requests the remote ad control settings for this app's id, parses them
 * into per-slot AdConfig2 values saved through each AdSize's preference, and notifies waiting
 * AdLoadListeners. Listeners added before the run ends are queued and get onReady on success or
 * onFallback on failure. Listeners added afterwards are answered at once with the stored outcome.
 * A successful run also updates AdLoader2.lastFetchTime, which restarts the 12-hour expiry. The
 * listener list and the done flag are guarded by the instance lock, so a listener is notified by
 * run or by addListener, not both.
 */
package com.nordetix.ad.control;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.nordetix.ad.bean.AdConfig2;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.log.AdEventLogger;
import com.nordetix.ad.preference.ExitAdPreference;
import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.moreapp.recommend.HttpUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigFetcher extends Thread {
	private Context appContext;
	private List<AdLoadListener> listeners;
	private int appId;
	private boolean success;
	private boolean done;

	public ConfigFetcher(Context context) throws PackageManager.NameNotFoundException {
		super();
		listeners = new ArrayList<AdLoadListener>();
		done = false;
		appId = AppUtils.getRcAdId(context);
		// The application context is kept instead of the passed one, so the thread does not hold
		// an Activity for its lifetime.
		appContext = context.getApplicationContext();
	}

	public synchronized void addListener(AdLoadListener loadback) {
		if (done) {
			if (success) {
				loadback.onReady(appContext);
			} else {
				loadback.onFallback(appContext);
			}
		} else {
			listeners.add(loadback);
		}
	}

	@Override
	public void run() {
		super.run();
		success = false;
		try {
			String result = fetchConfig();
			// A null or empty response leaves success false and leads to the fallback path.
			if (!TextUtils.isEmpty(result)) {
				success = parseConfig(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Notifying, setting done and clearing happen in one locked block, so addListener cannot
		// queue a listener after notification and have it cleared unanswered.
		synchronized (this) {
			if (success) {
				// Only a successful parse refreshes the timestamp, so after a failure every load
				// tries the fetch again.
				AdLoader2.lastFetchTime = System.currentTimeMillis();
				notifySuccess();
			} else {
				notifyFailed();
			}
			done = true;
			clearListeners();
		}
	}

	private synchronized void clearListeners() {
		listeners.clear();
	}

	private synchronized void notifyFailed() {
		if (listeners.size() > 0) {
			if (appContext != null) {
				for (AdLoadListener listener : listeners) {
					listener.onFallback(appContext);
				}
			}
		}

	}

	public synchronized void notifySuccess() {
		if (listeners.size() > 0) {
			if (appContext != null) {
				for (AdLoadListener listener : listeners) {
					listener.onReady(appContext);
				}
			}
		}
	}



	public synchronized void removeListener(AdLoadListener listener) {
		listeners.remove(listener);
		// The remaining count is logged each time a loader detaches.
		AdEventLogger.logEventWithLabel("REQUEST", "listener count is " + listeners.size());
	}

	public synchronized boolean isDone() {
		return done;
	}

	private String fetchConfig() {
		String result = null;
		try {
			JSONObject request = new JSONObject();
			request.put("app_id", appId);
			// The request body is a JSON object such as {"app_id":123}, built from the id read in
			// the constructor.
			result = HttpUtils.request("http://adcontrol.example/platform/getAdControl.do", request.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// "advertising" is a comma-separated list of per-slot limits; a value above zero enables the slot
	private boolean parseConfig(String result) throws IllegalAccessException, InstantiationException,
																					 NoSuchMethodException, InvocationTargetException, JSONException {
		// Returns true only when status is 0 and the settings were saved.
		boolean success = false;
		JSONObject json = new JSONObject(result);
		// A missing status reads as -1, so only an explicit 0 is accepted.
		int status = json.optInt("status", -1);
		if (status == 0) {
			String advertisingconfig = json.getString("advertising");
			// Example: "2,3,0,1,5,4,0" gives popup 2, full screen 3, home native disabled, share
			// native 1, custom native 5, exit ad limit 4 and extra disabled. Popup is read from
			// index 0 and full screen from index 1. Fewer than seven entries or a non-number
			// throws, and run's catch then treats the fetch as failed.
			String[] configs = advertisingconfig.split(",");
			int screen_ad = Integer.parseInt(configs[1]);
			int custompopup = Integer.parseInt(configs[0]);
			int facebooknatives_home = Integer.parseInt(configs[2]);
			int facebooknatives_share = Integer.parseInt(configs[3]);
			int customnatives = Integer.parseInt(configs[4]);
			int exitad_limit = Integer.parseInt(configs[5]);
			int extra = Integer.parseInt(configs[6]);
			AdConfig2 screen = new AdConfig2();
			screen.setEnabled(screen_ad > 0);
			screen.setLimit(screen_ad);
			AdConfig2 popup = new AdConfig2();
			popup.setEnabled(custompopup > 0);
			popup.setLimit(custompopup);
			AdConfig2 facenh = new AdConfig2();
			facenh.setEnabled(facebooknatives_home > 0);
			facenh.setLimit(facebooknatives_home);
			AdConfig2 facens = new AdConfig2();
			facens.setEnabled(facebooknatives_share > 0);
			facens.setLimit(facebooknatives_share);
			AdConfig2 customget = new AdConfig2();
			customget.setEnabled(customnatives > 0);
			customget.setLimit(customnatives);

			AdConfig2 extraconfig = new AdConfig2();
			extraconfig.setEnabled(extra > 0);
			extraconfig.setLimit(extra);

			// Without a context nothing is saved and the fetch counts as failed.
			if (appContext != null) {
				AdSize.ADMOB_FULL_SCREEN.getPreference().saveConfig(appContext, screen);
				AdSize.CUSTOM_POPUP.getPreference().saveConfig(appContext, popup);
				AdSize.FACEBOOK_NATIVE_HOME.getPreference().saveConfig(appContext, facenh);
				AdSize.FACEBOOK_NATIVE_SHARE.getPreference().saveConfig(appContext, facens);
				AdSize.CUSTOM_NATIVE.getPreference().saveConfig(appContext, customget);
				// The exit ad stores only its limit, with no enabled flag.
				ExitAdPreference.setAdProperty(appContext, exitad_limit);
				success = true;
			}

		} else {
			success = false;
		}
		return success;
	}
}
