/*
 * Applies a sticker when its grid cell is tapped, but only if its image file exists in the cache
 * directory under the name HashCodeFileNameGenerator gives its URL. The path is stored on the
 * sticker before StickerDownloadManager.useSticker moves it to the used list.
 */
package com.nordetix.nocrop.sticker;

import android.view.View;

import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.nocrop.bean.StickerBean;

import java.io.File;

class StickerItemClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    final StickerBean sticker;

    StickerItemClickListener(StickerAdapter stickerAdapter, StickerBean sticker) {
        adapter = stickerAdapter;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        String imagePath = PathConfig.CACHE_DIR + File.separator + new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator().generate(sticker.getUrl());
        if (imagePath != null && new File(imagePath).exists()) {
            sticker.setPath(imagePath);
            StickerDownloadManager.getInstance().useSticker(sticker);
        }
    }
}
