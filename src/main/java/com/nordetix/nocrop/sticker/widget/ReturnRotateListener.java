/*
 * Rotates a sticker to each animated absolute angle by applying the difference from its current
 * raw rotation. For example, while animating from 30 to 0, a frame value of 15 at rotation 30
 * rotates by -15.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class ReturnRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    ReturnRotateListener(StickerItem sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float rotation = sticker.transform.getRotation();
        float animateBy = value - rotation;
        sticker.rotateBy(animateBy);
    }
}
