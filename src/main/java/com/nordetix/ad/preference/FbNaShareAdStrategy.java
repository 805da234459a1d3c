/*
 * Keeps an on/off flag and a daily cap for the share placement in the fbna_share_preference file,
 * the cap defaulting to 1. No show is ever counted here: recordShow is empty and getShownToday
 * always yields 0, so the stored config is the only state.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig2;

public class FbNaShareAdStrategy extends AdShowStrategy {

    private final String prefsName = "fbna_share_preference";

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
    private final int defaultMaxShowTimes = 1;

    @Override
    public void recordShow(Context context) {

    }

    @Override
    public AdConfig2 loadConfig(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        // A config counts as present only once both keys are written by saveConfig; otherwise null
        // is returned.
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
        // commit is synchronous, so the values are on disk before this returns.
        getPrefs(context, prefsName).edit().putBoolean(willShowKey, config.isEnabled())
                .putInt(maxShowTimesKey, config.getLimit()).commit();

    }

    @Override
    public int getShownToday(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return countShownToday(prefs);
    }

    /**
     * 今天已经展示的数量，始终为0
     */
    private int countShownToday(SharedPreferences prefs) {
        return 0;
    }

    @Override
    public int getMaxShowTimes(Context context) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        // Without a saved cap the answer is 1.
        return prefs.getInt(maxShowTimesKey, defaultMaxShowTimes);
    }

}
