/*
 * Clears the view's lock when an animation ends, then takes the sticker out of the view's list and
 * its children. If it was the selected sticker, the selection is also cleared.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.Animator;

public class RemoveStickerListener extends BusyFlagListener {

    final StickerView stickerView2;
    private StickerItem sticker;

    public RemoveStickerListener(StickerView stickerView, StickerItem sticker) {
        super(stickerView);
        this.stickerView2 = stickerView;
        this.sticker = sticker;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        // A sticker no longer in the list is left alone, so the removal work runs at most once.
        if (stickerView2.stickers.size() > 0 && stickerView2.stickers.contains(sticker)) {
            stickerView2.stickers.remove(sticker);
            stickerView2.removeView(sticker.getView());

            if (stickerView2.selectedSticker == sticker) {
                stickerView2.clearSelection();
            }
        }
    }
}
