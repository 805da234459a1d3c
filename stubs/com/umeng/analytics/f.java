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

    public static void a(Context context, String event) {
        Log.i("Umeng", event);
    }
}
