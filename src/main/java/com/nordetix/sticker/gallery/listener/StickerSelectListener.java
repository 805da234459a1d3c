package com.nordetix.sticker.gallery.listener;

import android.graphics.Bitmap;

/**
 * Implemented by the activity that hosts StickerDirFragment or StickerPathFragment: it is told
 * which sticker the user picked.
 */
public interface StickerSelectListener {

    /** A sticker file of a downloaded category (StickerDirFragment). */
    void onStickerFileSelected(String path);

    /** A sticker as StickerLoader loads it from its path (StickerPathFragment). */
    void onStickerSelected(Bitmap sticker);
}
