/*
 * Forwards a ratio list click to onRatioSelected with the adapter's item at that position, a
 * RATIO_VALUES entry unboxed from Integer.
 */
package com.nordetix.venus.panel;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

class RatioItemClickListener implements AdapterView.OnItemClickListener {
    final RatioFragment ratioFragment;

    public RatioItemClickListener(RatioFragment activity) {
        ratioFragment = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ratioFragment.onRatioSelected((Integer) adapterView.getItemAtPosition(i));
    }
}
