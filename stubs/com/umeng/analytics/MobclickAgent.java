package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served): events are written to the log instead of
 * being sent.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String event, String value) {
        Log.i("Umeng", event + "=" + value);
    }

    public static void onEvent(Context context, String event) {
        Log.i("Umeng", event);
    }

    public static void onResume(Context context) {
        Log.i("Umeng", "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("Umeng", "pause " + context.getClass().getSimpleName());
    }
}
