/*
 * Binds store sticker categories to grid cells that show a remote preview image, the price text
 * and a new badge. Previews load through the shared ImageLoader with disc caching and one
 * placeholder drawable, and each completed load is also blurred by BlurImageListener into the same
 * ImageView. removeCate and addCates edit the caller's list and refresh the grid.
 */
package com.nordetix.sticker.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.moreapp.recommend.AspectFitLoadListener;
import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.venus.R;

import java.util.List;

class StickerStoreAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<StickerCate> cates;
    /**
     * One options object is shared by every row; the same drawable covers the empty-URI, failure
     * and loading states, so a recycled cell shows the placeholder rather than the previous
     * preview while loading.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .displayer(new AspectFitLoadListener())
            .cacheOnDisc(true)
            .showImageForEmptyUri(R.drawable.bg_sticker_preview)
            .showImageOnFail(R.drawable.bg_sticker_preview)
            .showImageOnLoading(R.drawable.bg_sticker_preview)
            .build();
    private ImageLoader imageLoader;
    private int itemPadding;

    @Override
    public Object getItem(int position) {
        return getCate(position);
    }

    public final static Object newCateTag(int cateId) {
        return "tag_new_sticker_cate_" + cateId;
    }

    public StickerStoreAdapter(Context context, List<StickerCate> cates) {
        this.cates = cates;
        this.inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
        itemPadding = context.getResources().getDimensionPixelSize(R.dimen.sticker_item_padding);
    }

    public void removeCate(StickerCate cate) {
        // Notifies only when the category was actually in the list, so removing an absent one
        // causes no redraw.
        if (cates.remove(cate)) {
            notifyDataSetChanged();
        }
    }

    public void addCates(List<StickerCate> cates) {
        this.cates.addAll(cates);
        notifyDataSetChanged();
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
            convertView = inflater.inflate(R.layout.item_sticker, parent, false);
        }
        StickerCate cate = getCate(position);
        ImageView iv = (ImageView) convertView.findViewById(R.id.image);
        // A new listener per bind ties the blurred result to this cell's ImageView.
        imageLoader.displayImage(cate.getPreviewUrl(), iv, displayOptions, new BlurImageListener(iv));
        TextView tv = (TextView) convertView.findViewById(R.id.price);
        tv.setText(cate.getPrice());
        ImageView newView = (ImageView) convertView.findViewById(R.id.imageview_new);
        newView.setTag(newCateTag(cate.getId()));
        // The badge is visible while the category has not been shown, and its tag carries the
        // category id.
        newView.setVisibility(cate.isShown() ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
