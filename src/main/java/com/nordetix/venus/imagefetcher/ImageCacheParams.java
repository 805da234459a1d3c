package com.nordetix.venus.imagefetcher;

import android.content.Context;

/**
 * How BitmapFetcher keeps its bitmaps: a memory cache of a share of the heap, kept under
 * uniqueName so that a screen that is made again finds it.
 */
public class ImageCacheParams {
    final String uniqueName;
    /** In kilobytes. */
    int memCacheSize = 4096;

    public ImageCacheParams(Context context, String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /** A share of the heap, e.g. 0.15. */
    public void setMemoryCacheRatio(float ratio) {
        memCacheSize = Math.round(ratio * Runtime.getRuntime().maxMemory() / 1024);
    }
}
