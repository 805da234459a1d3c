/*
 * Binds a mutable list of categories to list rows; one shared click listener serves every delete
 * button, and removeCate shrinks the list after a deletion.
 */
package com.nordetix.sticker.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.venus.R;

import java.util.List;

/**
 * Rows of ManagerActivity: a downloaded category's preview and name, and a delete button that
 * carries the category as its tag to the given click listener.
 */
class StickerCateAdapter extends BaseAdapter {

    private final Context context;
    private final View.OnClickListener listener;
    private final List<StickerCate> cates;

    StickerCateAdapter(Context context, View.OnClickListener listener, List<StickerCate> cates) {
        this.context = context;
        this.listener = listener;
        this.cates = cates;
    }

    public void removeCate(StickerCate cate) {
        // List.remove uses StickerCate.equals, so any instance with the same id matches; the list
        // is only redrawn when a category was actually removed.
        if (cates.remove(cate)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cates.size();
    }

    @Override
    public StickerCate getItem(int position) {
        return cates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The category id, so a row keeps its id when rows above it are removed.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every bind below sets the image, name and tag again, and
        // a null preview clears the old row's image.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_downloaded_sticker_cate, parent, false);
        }
        StickerCate cate = getItem(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageDrawable(cate.getLocalPreview(context));
        ((TextView) convertView.findViewById(R.id.name)).setText(cate.getName());
        View delete = convertView.findViewById(R.id.delete);
        delete.setTag(cate);
        delete.setOnClickListener(listener);
        return convertView;
    }
}
