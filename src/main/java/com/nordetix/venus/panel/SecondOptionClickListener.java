/*
 * Handles taps on the reset button by scheduling a delayed hide message on the fragment's handler.
 */
package com.nordetix.venus.panel;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final AdjustFragment fragment;

    SecondOptionClickListener(final AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clears any pending message 2 first, so repeated taps lead to a single onHideFragment
        // call 300 ms after the last tap.
        fragment.handler.removeMessages(2);
        fragment.handler.sendEmptyMessageDelayed(2, 300);
    }
}
