package com.nordetix.apps.analytics;

import android.content.Context;

import com.nordetix.analytics.AnalyticsUtil;

/**
 * The app's analytics events.
 */
public class EventReporter {

    public static void filter(Context context, String categoryName) {
        AnalyticsUtil.logEvent(context, "filter", categoryName);
    }
}
