/*
 * Static wrappers that read and write single int, long and boolean values in a named, app-private
 * SharedPreferences file, opening that file by name on every call. Getters return the supplied
 * default when the key is absent; setters store one key per commit.
 */
package com.nordetix.fontphoto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceUtil
{

    public static int getInt2(Context context, String preName, String key, int defVal) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // A key stored under a different type, such as a long read back with getInt2, makes the
        // getter throw ClassCastException instead of returning defVal.
        return preferences.getInt(key, defVal);
    }

    public static boolean getBoolean2(Context context, String preName, String key, boolean defVal) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defVal);
    }

    public static void putInt(Context context, String preName, String key, int val) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt(key, val);
        // commit() writes to disk on the calling thread, and its success flag is dropped, so a
        // failed write goes unreported; putLong and putBoolean behave the same.
        editor.commit();
    }

    public static void putLong(Context context, String preName, String key, long val) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public static long getLong2(Context context, String preName, String key, long defVal) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return preferences.getLong(key, defVal);
    }

    public static void putBoolean(Context context, String preName, String key, boolean val) {
        SharedPreferences preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

}
