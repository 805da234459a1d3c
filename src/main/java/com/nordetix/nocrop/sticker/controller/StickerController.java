/*
 * Keeps the StickerView given to its constructor and passes selection clearing straight to it, so
 * callers can deselect stickers without holding the view.
 */
package com.nordetix.nocrop.sticker.controller;

import com.nordetix.nocrop.sticker.widget.BitmapCache;
import com.nordetix.nocrop.sticker.widget.StickerView;

public class StickerController {
    private StickerView stickerView;
    private int stepSize = 20;
    private BitmapCache stickerOptions = new BitmapCache();

    public StickerController(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    public void clearSelection() {
        stickerView.clearSelection();
    }
}
