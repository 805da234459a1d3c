/*
 * Saves a single int under ad_property in the exit_ad_properties file, committing synchronously;
 * no code here reads it back.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class ExitAdPreference {

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("exit_ad_properties", Context.MODE_PRIVATE);
	}

	public static void setAdProperty(Context context, int adProperty) {
		getPrefs(context).edit().putInt("ad_property", adProperty).commit();
	}
}
