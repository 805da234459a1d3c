/*
 * Keeps one shared StickerDao, creating it on first use and replacing it once it reports closed.
 */
package com.nordetix.sticker.db;

import android.content.Context;

public class StickerDatabaseHolder {

    private static StickerDao instance;

    public static final synchronized StickerDao getInstance(Context context) {
        if (instance == null || !instance.isOpen()) {
            instance = new StickerDatabase(context);
        }
        return instance;
    }
}
