/*
 * Drives the wobble used at zero rotation: the animator passes 0, 12, 0, -12 and 0 degrees. Each
 * frame rotates by the difference from the current raw rotation, so the sticker ends where it
 * started.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class WobbleRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    WobbleRotateListener(StickerItem sticker) {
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
