package com.nordetix.tracking;

import android.content.Context;

import com.nordetix.analytics.AnalyticsUtil;

/**
 * Analytics events of the screens.
 */
public class ActivityTracker {

    /** The user confirmed a screen's edit. */
    public static void trackConfirm(Context context) {
        AnalyticsUtil.logEvent(context, "TextSticker", "confirm");
    }
}
