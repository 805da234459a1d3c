/*
 * Persists an on/off flag and a daily cap in the custom_ad_preference file and counts shows in a
 * rolling window. The window starts at the first show after a reset and lasts 24 hours; recordShow
 * stamps that start and bumps both the windowed and the lifetime counters, while getShownToday
 * reads the windowed count back through countShownToday.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig2;

public class CustomAdStrategy extends AdShowStrategy {

    private final String prefsName = "custom_ad_preference";

    // int，非接口返回值，计算得出
    private final String todayCountKey = "shown_times_today";
    // int，非接口返回值，单纯记录用
    private final String totalCountKey = "shown_times_total";
    // long，非接口返回值，内部判断逻辑使用
    private final String lastShownKey = "last_shown_time";
    // boolean，接口返回值
    private final String willShowKey = "is_will_show";
    private final boolean willShowDefault = true;
    // int，接口返回值
    private final String maxShowTimesKey = "max_show_times_one_day";
    private final int defaultMaxShowTimes = 3;

    @Override
    public void recordShow(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);

        int todayShowCount = countShownToday(prefs);
        // The start time is written only when the window is empty, so later shows keep the
        // original stamp; e.g. shows at 0 h and 5 h both count, but a show 25 h after the first
        // starts again at 1.
        if (todayShowCount == 0) {
            prefs.edit().putLong(lastShownKey, System.currentTimeMillis()).commit();
        }

        // Writes count plus one even after a reset, so an expired window holding 3 becomes 1,
        // while the lifetime total keeps growing.
        SharedPreferences.Editor editor = prefs.edit().putInt(todayCountKey, todayShowCount + 1);
        editor.putInt(totalCountKey, prefs.getInt(totalCountKey, 0) + 1).commit();
    }

    @Override
    public AdConfig2 loadConfig(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        // Both keys must exist, so a config counts as set only after saveConfig has run; before
        // that the caller receives null.
        boolean hasSet = prefs.contains(willShowKey) && prefs.contains(maxShowTimesKey);
        AdConfig2 result = null;
        if (hasSet) {
            result = new AdConfig2();
            result.setEnabled(prefs.getBoolean(willShowKey, willShowDefault));
            result.setLimit(prefs.getInt(maxShowTimesKey, defaultMaxShowTimes));
        }
        return result;
    }

    @Override
    public void saveConfig(Context context, AdConfig2 config) {
        getPrefs(context, prefsName).edit().putBoolean(willShowKey, config.isEnabled())
                .putInt(maxShowTimesKey, config.getLimit()).commit();
    }

    @Override
    public int getShownToday(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return countShownToday(prefs);
    }

    /**
     * 计算今天已经展示的数量
     */
    private int countShownToday(SharedPreferences prefs) {
        long lastShownTime = prefs.getLong(lastShownKey, 0);
        // More than 86,400,000 ms since the stamp resets the count; a missing stamp reads as 0 and
        // so resets it.
        if ((System.currentTimeMillis() - lastShownTime) > (1000 * 60 * 60 * 24)) {
            return 0;
        } else {
            return prefs.getInt(todayCountKey, 0);
        }
    }

    @Override
    public int getMaxShowTimes(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getInt(maxShowTimesKey, defaultMaxShowTimes);
    }
}
