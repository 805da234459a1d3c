package com.nordetix.apps.event;

import android.content.Context;

import com.nordetix.analytics.AnalyticsUtil;

/**
 * Reports a tap on a house app, off the main thread. type tells where it was tapped (1 the
 * more-apps list, 3 the popup).
 */
public class AppClickEvent implements Runnable {
    private final Context context;
    private final int appId;
    private final int type;

    public AppClickEvent(Context context, int appId, int type) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.type = type;
    }

    @Override
    public void run() {
        AnalyticsUtil.logEvent(context, "app_click_" + type, String.valueOf(appId));
    }
}
