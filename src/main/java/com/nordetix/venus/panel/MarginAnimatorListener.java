/*
 * Animates a bottom margin. On each frame it takes the animator's integer value as the bottom
 * margin, sets the other three margins to zero, and requests layout on the host's panel view so
 * that the change is drawn.
 */
package com.nordetix.venus.panel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    final BaseFilterFragment host;
    final ViewGroup.MarginLayoutParams layoutParams;

    MarginAnimatorListener(BaseFilterFragment fragment,ViewGroup.MarginLayoutParams params){
        this.host = fragment;
        this.layoutParams = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int cuValue = (Integer) animation.getAnimatedValue();
        layoutParams.setMargins(0,0,0,cuValue);
        host.panelView.requestLayout();
    }
}
