/*
 * Grid item-click listener for a StickerPanel; onItemClick takes no action, and applying a sticker
 * goes through each cell's StickerItemClickListener.
 */
package com.nordetix.nocrop.sticker;

import android.view.View;
import android.widget.AdapterView;

class StickerPanelItemClickListener implements AdapterView.OnItemClickListener {
    final StickerPanel panel;

    StickerPanelItemClickListener(StickerPanel stickerPanel) {
        panel = stickerPanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
    }
}
