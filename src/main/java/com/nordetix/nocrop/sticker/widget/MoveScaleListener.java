/*
 * Animates a sticker toward absolute scale values by dividing each target by the current scale and
 * applying that ratio. For example, a target of 1.1 at scale 1.0 multiplies by 1.1.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class MoveScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    MoveScaleListener(StickerItem sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float animateBy = value / sticker.transform.getScaleX();
        sticker.scaleBy(animateBy);
    }
}
