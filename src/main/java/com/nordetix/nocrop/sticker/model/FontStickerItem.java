/*
 * Sticker model carrying a font name, which the font list compares against each row.
 */
package com.nordetix.nocrop.sticker.model;

public class FontStickerItem extends StickerModel {
    private String fontName;

    public String getFontName() {
        return fontName;
    }
}
