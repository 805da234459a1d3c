package com.nordetix.nocrop.sticker;

import android.os.Handler;
import android.os.Message;

class StickerPanelHandler extends Handler {
    final StickerPanel panel;

    StickerPanelHandler(StickerPanel stickerPanel) {
        panel = stickerPanel;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                panel.progressBar.setVisibility(8);
                panel.adapter.notifyDataSetChanged();
                break;
            case 2:
                panel.errorView.setVisibility(0);
                panel.progressBar.setVisibility(8);
                break;
            case 3:
                panel.errorView.setVisibility(8);
                panel.progressBar.setVisibility(0);
                break;
            default:
                break;
        }
    }
}
