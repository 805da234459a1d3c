/*
 * Animation listener that calls dismiss on the WebAdView when an animation ends, but only if it
 * was built with hide set to true. Start and repeat events are ignored.
 */
package com.heyzap.house.view;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final WebAdView adView;
    final Boolean hideOnEnd;
    AnimationEndListener(WebAdView adView, Boolean hide){
        this.adView = adView;
        this.hideOnEnd = hide;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.hideOnEnd)
            adView.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
