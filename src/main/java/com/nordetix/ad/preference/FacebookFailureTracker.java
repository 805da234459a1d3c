/*
 * Stores the current time of a Facebook ad failure in the RC_AD file and reports a Fb_Ad_fail
 * event through Umeng analytics.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于记录facebook广告失败的最新时间
 * 
 */
public class FacebookFailureTracker {

	public static void recordFailure(Context context) {
		getPrefs(context).edit().putLong("ke_last_no_facebook_time", System.currentTimeMillis()).commit();
		com.umeng.analytics.MobclickAgent.onEvent(context, "Fb_Ad_fail");
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("RC_AD", Context.MODE_PRIVATE);
	}

}
