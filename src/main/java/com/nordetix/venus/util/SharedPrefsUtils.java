/*
 * Thin helpers over private-mode SharedPreferences files named by preName. Every call looks the
 * file up again. Reads fall back to the caller's default, and writes use commit. DeviceUtils and
 * the rate-dialog listener keep their "prefs" flags here.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
	/**
	 * 获取bool型数据
	 * 
	 * @param context
	 * @param preName
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static boolean getBoolean(Context context, String preName, String key,
			boolean defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
		if (prefs != null) {
			return prefs.getBoolean(key, defaultValue);
		}
		return defaultValue;
	}

	/**
	 * 存储bool型数据
	 * 
	 * @param context
	 * @param preName
	 * @param key
	 * @param value
	 */
	public static void putBoolean(Context context, String preName, String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, value);
		// commit writes synchronously before returning, so an immediate read sees the value. Its
		// boolean result is ignored.
		edit.commit();
	}

	public static int getInt(Context context, String preName, String key, int defaultVal) {
		SharedPreferences prefs = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
		if (prefs != null) {
			return prefs.getInt(key, defaultVal);
		}
		return 0;
	}

	public static void putInt(Context context, String preName, String key, int val) {
		SharedPreferences prefs = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, val);
		edit.commit();
	}
}
