package com.nordetix.venus.panel;

import android.view.animation.Animation;

/**
 * Listens to the category panel's slide-in animation. FilterCategoryFragment builds that
 * animation but starts it nowhere, so these callbacks are never reached.
 */
class FilterAnimationListener implements Animation.AnimationListener {
    final FilterCategoryFragment fragment;

    FilterAnimationListener(FilterCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
