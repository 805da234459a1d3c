/*
 * Moves a sticker along X toward each animated absolute offset by applying the difference from its
 * own transform's offset. For example, a value of 50 at offset 30 moves it by 20.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class MoveTranslateXListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    MoveTranslateXListener(StickerItem sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float animateBy = value - sticker.transform.getTranslateX();
        sticker.translateBy(animateBy, 0);
    }
}
