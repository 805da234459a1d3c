/*
 * Gives access to the sticker being edited, which the font picker reads to highlight its font.
 */
package com.nordetix.nocrop.sticker.holder;

import com.nordetix.nocrop.sticker.model.StickerModel;

public interface StickerHolder {
    StickerModel getStickerItem();
}
