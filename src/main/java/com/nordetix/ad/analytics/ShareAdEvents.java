/*
 * Sends share-ad impression and click events to MobclickAgent under the event ID "C_SHARE". The
 * label is the ad name prefixed with "imp_share_" for an impression or "c_share_" for a click.
 */
package com.nordetix.ad.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class ShareAdEvents {
	private static void logShareEvent(Context context, String event) {
		MobclickAgent.onEvent(context, "C_SHARE", event);
	}

	public  static void logShareImpression(Context context, String adName) {
		logShareEvent(context, "imp_share_" + adName);
	}

	public  static void logShareClick(Context context, String adName) {
		logShareEvent(context, "c_share_" + adName);
	}

}
