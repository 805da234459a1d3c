/*
 * Drives a flip animation by writing each animated value straight into the view's horizontal
 * scale, bypassing StickerTransform, so the outline is not rebuilt per frame.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;

class FlipListener implements ValueAnimator.AnimatorUpdateListener {
    final StickerItem sticker;

    FlipListener(StickerItem sticker) {
        this.sticker =sticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        sticker.view.setScaleX(value);
    }
}
