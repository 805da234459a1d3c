/*
 * Passes an event with a category and an id straight to Umeng's MobclickAgent, unchanged.
 */
package com.nordetix.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 分析能力相关
 *
 */
public class AnalyticsUtil {
    public static void logEvent(Context context, String category, String id) {
        MobclickAgent.onEvent(context, category, id);
    }
}
