/*
 * Stores the more-apps feature's state in a private SharedPreferences file: the highest app id
 * stored and the highest shown, a flag for a changed app count, the last request time, a cached
 * HTML page with its length, and the ids last used for the popup and the ad. Every setter writes
 * with commit(), which blocks the calling thread until the value is on disk. hasNewApps compares
 * the stored ids and the flag, and markAppsShown clears that difference, so the two work as a pair
 * around showing the list.
 */
package com.nordetix.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nordetix.apps.bean.CachedHtml;

public class MoreAppPrefs {
    public static SharedPreferences getPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "more_apps", Context.MODE_PRIVATE);
        return prefs;
    }

    public static int getShowedMaxId(Context context) {
        return getPrefs(context).getInt("showed_max_id", 0);
    }

    public static void setShowedMaxId(Context context, int id) {
        getPrefs(context).edit().putInt("showed_max_id", id).commit();
    }

    public static int getLocalMaxId(Context context) {
        return getPrefs(context).getInt("local_max_id", 0);
    }

    public static void setLocalMaxId(Context context, int id) {
        getPrefs(context).edit().putInt("local_max_id", id).commit();
    }

    public static boolean hasNewApps(Context context) {
        // True while either the count-changed flag is set or the local max id is ahead of the
        // shown one; e.g. local 15 and shown 12 gives true until markAppsShown copies 15 over and
        // clears the flag.
        return isAppCountChanged(context) || getLocalMaxId(context) > getShowedMaxId(context);
    }

    public static void recordAppRequestTime(Context context) {
        getPrefs(context).edit()
                .putLong("android_app_last_request_time",
                        System.currentTimeMillis()).commit();
    }

    public static void setAppRequestTime(Context context, long time) {
        getPrefs(context).edit().putLong("android_app_last_request_time", time).commit();
    }

    // Expires 12 hours after the last request
    public static boolean isRequestExpired(Context context) {
        long currentTime = System.currentTimeMillis();
        long lastRequestTime = getAppRequestTime(context);
        // With no stored time the default of 0 makes the difference the whole current epoch time,
        // so a first run always counts as expired.
        return (currentTime - lastRequestTime) > 43200000L;
    }

    public static long getAppRequestTime(Context context) {
        return getPrefs(context).getLong("android_app_last_request_time", 0);
    }

    public static CachedHtml getCachedHtml(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String html = prefs.getString("html", null);
        long length = prefs.getLong("html_file_length", 0);
        // Both parts must be present: an empty or missing HTML string or a zero length returns
        // null, so callers must handle null.
        if (!TextUtils.isEmpty(html) && length != 0) {
            return new CachedHtml(html, length);
        }
        return null;
    }

    public static void setCachedHtml(Context context, CachedHtml html) {
        getPrefs(context).edit().putString("html", html.getHtml())
                .putLong("html_file_length", html.getFileLength()).commit();
    }

    public static void markAppsShown(Context context) {
        // Copying local into shown and clearing the flag together makes hasNewApps false until a
        // higher local max id or a new count change is stored.
        setShowedMaxId(context, getLocalMaxId(context));
        setAppCountChanged(context, false);
    }

    public static void setLastPopupAppId(Context context, int id) {
        getPrefs(context).edit().putInt("last_popup_app_id", id).commit();
    }

    public static int getLastPopupAppId(Context context) {
        return getPrefs(context).getInt("last_popup_app_id", 0);
    }

    public static void setAppCountChanged(Context context, boolean changed) {
        getPrefs(context).edit().putBoolean("is_app_count_change", changed).commit();
    }

    public static boolean isAppCountChanged(Context context) {
        return getPrefs(context).getBoolean("is_app_count_change", false);
    }

    public static int getLastAdAppId(Context context) {
        return getPrefs(context).getInt("last_ad_app_id", 0);
    }

    public static void setLastAdAppId(Context context, int id) {
        getPrefs(context).edit().putInt("last_ad_app_id", id).commit();
    }
}
