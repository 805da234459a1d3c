/*
 * Writes verbose messages under one fixed tag while the static enabled flag is true.
 */
package com.nordetix.venus.util;

import android.util.Log;

public class LogUtils {
	private static boolean enabled = true;

	public static void log(String str) {
		if (enabled) {
			Log.v("CustomLogger", str);
		}
	}
}
