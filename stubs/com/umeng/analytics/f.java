package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served): events are written to the log instead of
 * being sent.
 */
public class f {

    public static void a(Context context, String event, String value) {
        Log.i("Umeng", event + "=" + value);
    }

    /** A screen resumed (the SDK's session start). */
    public static void b(Context context) {
        Log.i("Umeng", "resume " + context.getClass().getSimpleName());
    }

    /** A screen paused (the SDK's session end). */
    public static void a(Context context) {
        Log.i("Umeng", "pause " + context.getClass().getSimpleName());
    }
}
