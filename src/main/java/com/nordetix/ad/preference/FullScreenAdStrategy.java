/*
 * Tracks full-screen ad shows per placement: setPlacementId adds the id to a colon-separated list
 * in fullScreen_ad_preference and points this instance at a SharedPreferences file named after the
 * id. Counting, cap and saveConfig then act on that per-placement file, so setPlacementId has to
 * run first or they use the placement_preference file. A stored count holds only while its last
 * stamp passes AppUtils.isSameDay against now, and each count or cap read is logged through
 * AdEventLogger.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

import com.nordetix.ad.bean.AdConfig2;
import com.nordetix.ad.log.AdEventLogger;
import com.nordetix.moreapp.recommend.AppUtils;

public class FullScreenAdStrategy extends AdShowStrategy {

    private static String fullScreenPrefsName = "fullScreen_ad_preference";

    private String placementPrefsName = "placement_preference";

    private final String willShowKey = "is_will_show";
    private final String maxShowTimesKey = "max_show_times_one_day";
    /**
     * With no saved cap the limit is effectively unbounded.
     */
    private final int defaultMaxShowTimes = Integer.MAX_VALUE;

    @Override
    public void recordShow(Context context) {
        SharedPreferences prefs = getPrefs(context, placementPrefsName);

        // The count starts again from zero when the last show was not today.
        int todayShowCount = countShownToday(prefs);

        // Stamps every show, not just the first, so the day check uses the most recent show.
        prefs.edit().putInt("shown_times_today", todayShowCount + 1).putLong("last_shown_time", System.currentTimeMillis()).commit();
    }

    @Override
    public AdConfig2 loadConfig(Context context) {
        SharedPreferences prefs = getPrefs(context, fullScreenPrefsName);
        // Only the presence of a registered placement list is checked; the returned AdConfig2 is
        // freshly built and no saved flag or cap is copied into it.
        boolean hasSet = prefs.contains("placement_ids");
        AdConfig2 result = null;
        if (hasSet) {
            result = new AdConfig2();
        }
        return result;
    }

    @Override
    public void saveConfig(Context context, AdConfig2 config) {
        getPrefs(context, placementPrefsName).edit().putBoolean(willShowKey, config.isEnabled()).putInt(maxShowTimesKey, config.getLimit()).commit();
    }

    @Override
    public int getShownToday(Context context) {
        SharedPreferences prefs = getPrefs(context, placementPrefsName);
        return countShownToday(prefs);
    }

    /**
     * 获取已经展示的数量
     */
    private int countShownToday(SharedPreferences prefs) {
        int shownTimes = AppUtils.isSameDay(System.currentTimeMillis(), prefs.getLong("last_shown_time", 0)) ? prefs.getInt("shown_times_today", 0) : 0;
        AdEventLogger.logEventWithParam("FullScreenAdSharePreference", placementPrefsName + " 已显示次数:" + shownTimes);
        return shownTimes;
    }

    @Override
    public int getMaxShowTimes(Context context) {
        SharedPreferences prefs = getPrefs(context, placementPrefsName);
        int maxShownTimes = prefs.getInt(maxShowTimesKey, defaultMaxShowTimes);
        AdEventLogger.logEventWithParam("FullScreenAdSharePreference", placementPrefsName + " session次数:" + maxShownTimes);
        return maxShownTimes;
    }

    @Override
    public void setPlacementId(Context context, String placementId) {
        // The new file name applies to every later call on this instance until it is set again.
        placementPrefsName = placementId;
        SharedPreferences prefs = getPrefs(context, fullScreenPrefsName);
        String placementIds = prefs.getString("placement_ids", "");
        // Ids are compared whole, after splitting the list on colons.
        if (!Arrays.asList(placementIds.split(":")).contains(placementId)) {
            // Adds a colon only when the list is non-empty: empty plus c gives c, and a:b plus c
            // gives a:b:c.
            placementIds = TextUtils.isEmpty(placementIds) ? placementIds + placementId :
                    placementIds + ":" + placementId;
            prefs.edit().putString("placement_ids", placementIds).commit();

            AdEventLogger.logEventWithParam("FullScreenAdSharePreference", "添加placementId: " + placementId);
        }
    }
}
