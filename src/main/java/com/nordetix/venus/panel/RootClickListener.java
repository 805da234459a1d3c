/*
 * Implements a click listener that does nothing; it is attached to the panel's root view so that
 * taps on it are consumed.
 */
package com.nordetix.venus.panel;

import android.view.View;

class RootClickListener implements View.OnClickListener {
    final AdjustFragment fragment;

    RootClickListener(final AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
