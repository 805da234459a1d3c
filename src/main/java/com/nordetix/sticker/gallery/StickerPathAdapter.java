/*
 * Binds an array of sticker paths to grid cells, delegating each image to the StickerLoader
 * singleton obtained for the context, with the default sticker drawable id passed along. getItem
 * returns the path string, so StickerPathFragment can resolve the sticker on a click.
 */
package com.nordetix.sticker.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.sticker.loader.StickerLoader;
import com.nordetix.venus.R;

class StickerPathAdapter extends BaseAdapter {

    private String[] paths;
    private StickerLoader loader;
    private LayoutInflater inflater;

    public StickerPathAdapter(Context context, String[] paths) {
        super();
        this.paths = paths;
        inflater = LayoutInflater.from(context);
        loader = StickerLoader.getInstance(context);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    public String getPath(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0; the path from getItem is the only identity a caller gets.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sticker_cate, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.image);
        loader.displaySticker(getPath(position), iv, R.drawable.ic_default_sticker);
        return convertView;
    }
}
