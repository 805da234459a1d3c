package com.nordetix.nocrop.sticker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

class StickerImageLoadListener implements ImageLoadingListener {
    final StickerPanel panel;
    StickerBean sticker = null;

    StickerImageLoadListener(StickerPanel stickerPanel, StickerBean sticker) {
        panel = stickerPanel;
        this.sticker = sticker;
    }

    @Override
    public void onLoadingCancelled(String arg0, View arg1) {
    }

    @Override
    public void onLoadingStarted(String arg0, View arg1) {
    }

    @Override
    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
        sticker.setStatus(2);
        // The stored record gets the status too, so the offline list, which reads it, keeps this
        // sticker; the rest of that record, such as its use, stays as stored.
        StickerBean stored = CollageDatabase.getInstance(MyApplication.getInstance()).querySticker(sticker.getId());
        stored.setStatus(2);
        CollageDatabase.getInstance(MyApplication.getInstance()).updateSticker(stored);
    }

    @Override
    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
    }
}
