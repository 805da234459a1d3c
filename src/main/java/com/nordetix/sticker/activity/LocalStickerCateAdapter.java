/*
 * Adapts a caller-owned list of sticker categories to fixed-width tiles in a horizontal list, each
 * showing the category's local preview drawable plus a badge while the category is not looked at.
 * The list is held by reference, so addCates and removeCates edit the caller's list in place
 * without notifying observers; the caller must call notifyDataSetChanged afterwards.
 */
package com.nordetix.sticker.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.venus.R;
import com.nordetix.venus.util.DeviceUtils;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.List;

public class LocalStickerCateAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<StickerCate> cates;

    private Context context;
    private int spacing;
    private int itemWidth;

    @Override
    public Object getItem(int position) {
        return getCate(position);
    }

    final static public String notLookedTag(int id) {
        return "imageview_not_looked_" + id;
    }

    public LocalStickerCateAdapter(Context context, List<StickerCate> cates) {
        inflater = LayoutInflater.from(context);
        this.cates = cates;
        this.context = context;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.default_pading2);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.sticker_store_item_padding);
        int canvasWidth = DeviceUtils.getScreenWidth(this.context) - padding * 2;
        // Splits the padded screen width, minus one spacing, into 4.5 tiles: a 1080 px screen with
        // 24 px padding and 12 px spacing gives (1032 - 12) / 4.5 = 226 px.
        itemWidth = (int) ((canvasWidth - spacing) / 4.5f);
    }

    @Override
    public int getCount() {
        return cates.size();
    }

    public StickerCate getCate(int position) {
        return cates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getCate(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_local_sticker_cate, parent, false);
            // Layout params are set only on fresh inflation; recycled views keep the width
            // computed in the constructor.
            convertView.setLayoutParams(new AbsHListView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        StickerCate cate = getCate(position);
        ImageView iv = (ImageView) convertView.findViewById(R.id.image);
        if (cate.getId() == Integer.MAX_VALUE) {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        iv.setImageDrawable(cate.getLocalPreview(context));

        ImageView noLooked = (ImageView) convertView.findViewById(R.id.imageview_new);
        // The tag is rewritten on every bind, so a recycled view never keeps the previous
        // category's tag.
        noLooked.setTag(notLookedTag(cate.getId()));
        noLooked.setVisibility(cate.isLooked() ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public void addCates(List<StickerCate> cates) {
        // Inserts after the first entry, so position 0 keeps its category; the list must already
        // hold at least one entry or addAll throws IndexOutOfBoundsException.
        this.cates.addAll(1, cates);
    }

    public void removeCates(List<StickerCate> cates) {
        this.cates.removeAll(cates);
    }

    public int indexOfCate(StickerCate cate) {
        return cates.indexOf(cate);
    }
}
