/*
 * Reads the device's language and the app's own version code, using a fallback value rather than
 * throwing when a lookup fails.
 */
package com.nordetix.fontphoto.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.Locale;

public class SystemUtil
{

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only a null language takes this branch, and it returns a display name rather than a
        // language code.
        if (language == null) {
            language = Locale.getDefault().getDisplayLanguage();
        }
        return language;
    }

    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // 1 is returned if the app's own package cannot be found.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
