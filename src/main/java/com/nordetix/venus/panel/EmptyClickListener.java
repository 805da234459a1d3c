/*
 * Implements a click listener that does nothing; it is attached to the sub-container so that taps
 * on it are consumed.
 */
package com.nordetix.venus.panel;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final AdjustFragment fragment;

    EmptyClickListener(final AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
