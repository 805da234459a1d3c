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

    /** A house app was tapped, in the more-apps list or the popup. */
    public static void reportAppClick(Context context, String appName) {
        AnalyticsUtil.logEvent(context, "app_click", appName);
    }

    /** The house-app popup was shown. */
    public static void logPopupShown(Context context, String appName) {
        AnalyticsUtil.logEvent(context, "popup_show", appName);
    }
}
