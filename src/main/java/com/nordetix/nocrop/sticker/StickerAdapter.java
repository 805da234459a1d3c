/*
 * Feeds a sticker grid from StickerDownloadManager's list for its panel's type, reading that list
 * again on each adapter call instead of holding a copy. Count, item and view lookups all go
 * through getStickers, which for a non-zero type can also start a fetch. Each cell loads its image
 * through ImageLoadManager and gets its own click listener that applies the sticker.
 */
package com.nordetix.nocrop.sticker;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.nocrop.manager.ImageLoadManager;
import com.nordetix.venus.imagespick.R;

class StickerAdapter extends BaseAdapter {
    final StickerPanel panel;

    public StickerAdapter(StickerPanel stickerPanel) {
        panel = stickerPanel;
    }

    @Override
    public int getCount() {
        int count = 0;
        // While the panel is reloading the count stays 0, so the grid shows no cells until
        // setReloading(false) clears the flag and notifies.
        if (!panel.reloading) {
            if (StickerDownloadManager.getInstance().getStickers(panel.type) == null) {
                return 0;
            }
            count = StickerDownloadManager.getInstance().getStickers(panel.type).size();
        }
        // The empty view appears only for type 0, the used-sticker list, because other types get
        // progress and error views from the manager's messages.
        if (panel.type == 0 && count == 0) {
            panel.emptyView.setVisibility(View.VISIBLE);
            panel.progressBar.setVisibility(View.GONE);
        } else {
            panel.emptyView.setVisibility(View.GONE);
        }
        Log.e("sticker", panel.type + ":" + count);
        return count;
    }

    @Override
    public Object getItem(int index) {
        return StickerDownloadManager.getInstance().getStickers(panel.type) == null ? null : StickerDownloadManager.getInstance().getStickers(panel.type).get(index);
    }

    @Override
    public long getItemId(int index) {
        return StickerDownloadManager.getInstance().getStickers(panel.type) == null ? -1 : StickerDownloadManager.getInstance().getStickers(panel.type).get(index).getId();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        panel.progressBar.setVisibility(View.GONE);
        StickerBean sticker = StickerDownloadManager.getInstance().getStickers(panel.type).get(index);
        if(convertView==null){
            convertView = LayoutInflater.from(panel.context).inflate(R.layout.item_sticker, null);
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.img_sticker);
        // Status 2 is set once an image has finished loading, so only stickers not yet loaded get
        // a listener that records that status.
        if (sticker.getStatus() == 2) {
            ImageLoadManager.getInstance().displaySticker(sticker.getUrl(), img, null);
        } else {
            ImageLoadManager.getInstance().displayWithListener(sticker.getUrl(), img, null, new StickerImageLoadListener(panel, sticker));
        }
        convertView.setOnClickListener(new StickerItemClickListener(this, sticker));
        return convertView;
    }

}
