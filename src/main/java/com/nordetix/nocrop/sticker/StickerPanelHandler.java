/*
 * Turns manager messages into view changes on one panel: 1 hides progress and refreshes the grid,
 * 2 shows the error view, 3 hides it and shows progress, and other codes are ignored.
 */
package com.nordetix.nocrop.sticker;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class StickerPanelHandler extends Handler {
    final StickerPanel panel;

    StickerPanelHandler(StickerPanel stickerPanel) {
        panel = stickerPanel;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                panel.progressBar.setVisibility(View.GONE);
                panel.adapter.notifyDataSetChanged();
                break;
            case 2:
                panel.errorView.setVisibility(View.VISIBLE);
                panel.progressBar.setVisibility(View.GONE);
                break;
            case 3:
                panel.errorView.setVisibility(View.GONE);
                panel.progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
