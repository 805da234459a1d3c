/*
 * Handles a tap on a filter list item. It marks the item selected, stores its position under
 * KEY_CLICK_POS in the "prefs" store, and then applies that filter to the preview.
 */
package com.nordetix.venus.activity;

import android.view.View;

import com.nordetix.venus.util.SharedPrefsUtils;

import it.sephiroth.android.library.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final FilterPreviewActivity activity;

    FilterItemClickListener(FilterPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.filterAdapter.setSelectedPosition(position);
        SharedPrefsUtils.putInt(view.getContext(), "prefs", FilterPreviewActivity.KEY_CLICK_POS, position);
        activity.applyFilterAt(position);
    }
}
