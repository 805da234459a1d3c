package com.nordetix.sticker.statistics;

import android.content.Context;

import com.nordetix.analytics.AnalyticsUtil;

/**
 * The sticker store's analytics events.
 */
public class StickerStatistics {

    /** One download of category cateId from the store of type storeType. */
    public static void logDownload(Context context, int storeType, int cateId) {
        AnalyticsUtil.logEvent(context, "sticker_store_download_" + storeType, String.valueOf(cateId));
    }
}
