/*
 * Sends native-ad impression and click events to MobclickAgent under the event ID "C_Native". The
 * label is the ad name prefixed with "imp_native_" for an impression or "c_native_" for a click.
 */
package com.nordetix.ad.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class NativeAdEvents {
	private static void logNativeEvent(Context context, String event) {
		MobclickAgent.onEvent(context, "C_Native", event);
	}

	public static void logNativeImpression(Context context, String adName) {
		logNativeEvent(context, "imp_native_" + adName);
	}

	public static void logNativeClick(Context context, String adName) {
		logNativeEvent(context, "c_native_" + adName);
	}

}
