/*
 * Sets the sticker view's locked flag while an animation runs and clears it when the animation
 * ends or is cancelled. The animate methods in StickerItem check that flag, so they will not start
 * another animation meanwhile.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.Animator;

public class BusyFlagListener implements Animator.AnimatorListener {

    final StickerView stickerView;

    public BusyFlagListener(StickerView stickerView){
        this.stickerView = stickerView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        stickerView.locked = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        stickerView.locked = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        stickerView.locked = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
