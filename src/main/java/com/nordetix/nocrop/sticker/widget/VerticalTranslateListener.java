/*
 * Moves a sticker along Y toward each animated absolute offset by applying only the difference
 * from the current offset. For example, a value of 80 with translateY at 100 moves it by -20. It
 * reads the transform passed in, which must be the sticker's own.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class VerticalTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerView stickerView;
    final StickerTransform transform;
    final StickerItem sticker;

    VerticalTranslateListener(StickerView stickerView, StickerTransform transform, StickerItem sticker) {
        this.stickerView = stickerView;
        this.transform = transform;
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float animateBy = value - transform.getTranslateY();
        sticker.translateBy(0, animateBy);
    }
}
