/*
 * Handles taps on the host's filter list. It scrolls the tapped item toward the centre and hides
 * the panel. On a new selection it resets the strength to 100 and applies the filter only if that
 * filter is enabled.
 */
package com.nordetix.venus.panel;

import android.view.View;

import com.nordetix.venus.adapter.FilterItemAdapter;

import it.sephiroth.android.library.widget.AdapterView;

class FilterListClickListener implements AdapterView.OnItemClickListener{

    final BaseFilterFragment host;

    FilterListClickListener(BaseFilterFragment host){
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Left offset that roughly centres the item. For example, with screenWidth 1080 and
        // itemSpacing 20, the offset is 540 - 10 = 530 pixels.
        final int center = (host.screenWidth / 2) - host.itemSpacing / 2;
        host.filterList.smoothScrollToPositionFromLeft(position,center);
        host.hidePanel();
        final FilterItemAdapter adapter = (FilterItemAdapter) parent.getAdapter();
        // Tapping the already selected item keeps its strength and its filter unchanged.
        if(adapter.getSelectedPosition() == position){
            //Click on the already selected,do nothing.
        }else {
            ((FilterItemAdapter) host.filterList.getAdapter()).setProgress(100);
            host.strengthSeekBar.setProgress(100);
            int value = (Integer) parent.getItemAtPosition(position);
            if(host.isFilterEnabled(adapter.getCategory(),position)) {
                host.setFilterValue(adapter.getCategory(), value);
                adapter.setSelectedPosition(position);
                host.strengthSeekBar.setEnabled(true);
            }else {
                host.strengthSeekBar.setEnabled(false);
            }
        }
    }
}
