/*
 * Reports a click on a touch-down while the WebAdView is clickable, calling its clickListener only
 * if one is set. That down event is consumed even without a listener. Every other event, and any
 * touch while the view is not clickable, is left for the view to handle.
 */
package com.heyzap.house.view;

import android.view.MotionEvent;
import android.view.View;

class AdTouchListener implements View.OnTouchListener {
    final WebAdView adView;

    AdTouchListener(WebAdView adView){
        this.adView = adView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (adView.clickable && motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            if (adView.clickListener != null){
                adView.clickListener.onClick();
            }
            return true;
        }
        return false;
    }
}
