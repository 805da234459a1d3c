/*
 * Stores a per-package enabled flag in the private shared preferences file filter_plugin_prefs,
 * which is opened lazily through the application instance.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.venus.imagespick.MyApplication;

public class PluginPrefs {

    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        if (prefs == null)
            prefs = MyApplication.getInstance().getSharedPreferences("filter_plugin_prefs", Context.MODE_PRIVATE);
        return prefs;
    }

    public static void setPluginEnabled(String packageName, boolean enabled) {
        // commit writes the change before returning.
        getPrefs().edit().putBoolean(packageName, enabled).commit();
    }

    public static boolean isPluginEnabled(String packageName) {
        // A package that was never set reads as disabled.
        return getPrefs().getBoolean(packageName, false);
    }

}
