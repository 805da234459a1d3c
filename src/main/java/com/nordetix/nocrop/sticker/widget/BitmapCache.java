/*
 * Maps string keys to weakly held bitmaps, which the garbage collector may still reclaim.
 */
package com.nordetix.nocrop.sticker.widget;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
    private Map<String, WeakReference<Bitmap>> cache = new HashMap<>();

}
