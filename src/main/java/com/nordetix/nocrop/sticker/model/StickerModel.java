/*
 * Two models are equal when they point to the same StickerItem instance, compared by reference.
 */
package com.nordetix.nocrop.sticker.model;

import com.nordetix.nocrop.sticker.widget.StickerItem;

public class StickerModel {
    private StickerItem sticker;

    @Override
    public boolean equals(Object o) {
        return o instanceof StickerModel && sticker == ((StickerModel) o).sticker;
    }
}
