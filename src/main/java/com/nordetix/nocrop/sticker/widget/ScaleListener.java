/*
 * Scales a sticker toward each animated absolute scale by dividing it by the current scale of the
 * given transform and applying the ratio. For example, a value of 2 at scale 1.6 multiplies by
 * 1.25. The transform passed in must be the sticker's own for the result to match.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class ScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerView stickerView;
    final StickerTransform transform;
    final StickerItem sticker;

    ScaleListener(StickerView stickerView, StickerTransform transform, StickerItem sticker) {
        this.stickerView = stickerView;
        this.transform = transform;
        this.sticker = sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        float animateBy = value / transform.getScaleX();
        sticker.scaleBy(animateBy);
    }
}
