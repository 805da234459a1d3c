/*
 * Moves a sticker along Y toward each animated absolute offset by applying the difference from its
 * own transform's offset. For example, a value of -40 at offset -10 moves it by -30.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class MoveTranslateYListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    MoveTranslateYListener(StickerItem sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float animateBy = value - sticker.transform.getTranslateY();
        sticker.translateBy(0, animateBy);
    }
}
