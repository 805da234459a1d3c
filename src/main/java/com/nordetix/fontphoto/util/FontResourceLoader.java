/*
 * Reads a string resource by id from the given context's resources.
 */
package com.nordetix.fontphoto.util;

import android.content.Context;

/**
 * Texts from the app's resources.
 */
public class FontResourceLoader {

    public static String loadString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
