/*
 * Receives the file path of a sticker the user has applied.
 */
package com.nordetix.nocrop.sticker;

public interface StickerSelectListener {
    void onStickerSelected(String str);
}
