package com.orhanobut.logger;

import android.util.Log;

/**
 * Prints to android.util.Log: a as debug, b as error, c as info.
 */
class b_2 implements d {
    private final String tag;

    b_2() {
        this("Logger");
    }

    private b_2(String tag) {
        this.tag = tag;
    }

    public d a(String tag) {
        return new b_2(tag);
    }

    public void a(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void a(Throwable throwable, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    public void b(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void c(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
