/*
 * Carries a sticker's base rectangle plus an order value; StickerItem reads only the rectangle.
 */
package com.nordetix.nocrop.sticker.widget;

import android.graphics.Rect;

public class StickerBounds {

    private Rect bounds;
    private int order;

    public Rect getBounds() {
        return this.bounds;
    }

    public StickerBounds(Rect bounds, int order) {
        this.bounds = bounds;
        this.order = order;
    }
}
