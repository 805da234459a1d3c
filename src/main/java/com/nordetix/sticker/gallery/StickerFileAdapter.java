/*
 * Lists sticker files by path in a grid, loading each through the shared ImageLoader as a local
 * file URI with a default sticker drawable for empty, failed and in-progress loads. getItem
 * returns the raw path, which StickerDirFragment hands to its listener.
 */
package com.nordetix.sticker.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nordetix.venus.R;

public class StickerFileAdapter extends BaseAdapter {

    private String[] paths;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .showImageForEmptyUri(R.drawable.ic_default_sticker)
            .showImageOnFail(R.drawable.ic_default_sticker)
            .showImageOnLoading(R.drawable.ic_default_sticker)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .build();

    public StickerFileAdapter(Context context, String[] paths) {
        this.paths = paths;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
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
        // Every row reports id 0, so callers identify a row by position or path.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sticker_cate, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.image);
        imageLoader.displayImage(getFileUri(position), iv, displayOptions);
        return convertView;
    }

    private String getFileUri(int position) {
        // The file scheme prefix makes the loader read from local storage instead of the network.
        return "file:///" + getPath(position);
    }
}
