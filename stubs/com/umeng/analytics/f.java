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

    /** onResume of a screen. */
    public static void b(Context context) {
        Log.i("Umeng", "resume " + context.getClass().getSimpleName());
    }

    /** onPause of a screen. */
    public static void a(Context context) {
        Log.i("Umeng", "pause " + context.getClass().getSimpleName());
    }
}
