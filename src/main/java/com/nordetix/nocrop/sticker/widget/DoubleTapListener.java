/*
 * Turns a double tap into a text-edit request. When a listener is set and the selected sticker
 * wraps a TextView, that TextView is passed to onTextEdit. A missing listener, no selection or any
 * other view type makes the tap do nothing here.
 */
package com.nordetix.nocrop.sticker.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final StickerView stickerView;

    DoubleTapListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (stickerView.stickerListener != null && stickerView.selectedSticker != null) {
            if (stickerView.selectedSticker.getView() instanceof TextView) {
                stickerView.stickerListener.onTextEdit((TextView) stickerView.selectedSticker.getView());
            }
        }
        // Returns the base class result, so the double tap is not reported as consumed by this
        // method.
        return super.onDoubleTap(e);
    }
}
