/*
 * Handles taps on the done button by scheduling a delayed show message on the fragment's handler.
 */
package com.nordetix.venus.panel;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final AdjustFragment fragment;

    FirstOptionClickListener(final AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Removing any pending message 1 first means that quick repeated taps produce just one
        // onShowFragment call, 300 ms after the last tap.
        fragment.handler.removeMessages(1);
        fragment.handler.sendEmptyMessageDelayed(1, 300);
    }
}
