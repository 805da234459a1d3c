/*
 * True when the device runs Honeycomb, API level 11, or newer.
 */
package com.nordetix.venus.imagefetcher;

import android.os.Build;

public class PlatformUtils {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
