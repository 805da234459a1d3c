/*
 * Lays out large square previews for an AbsListView, one per filter index of a category. Each
 * preview renders the source bitmap through its filter with BitmapFetcher. Built-in categories
 * build a Filter from the index on the GL pipeline. Plugin categories wrap the index in a
 * PluginFilter. Each newly inflated cell starts the single shared loading animation, which spins
 * without end.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.bean.PluginFilter;
import com.nordetix.venus.imagefetcher.BitmapFetcher;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.GlPipelineHolder;

public class FilterLoadingAdapter  extends BaseAdapter{

    private Context context;
    private int size;
    private BitmapFetcher imageLoader;
    private Bitmap sourceBitmap;
    private FilterConfig glFilterContext;
    private int[] filterIndexes=null;
    private FilterCategory category;

    public FilterLoadingAdapter(Context context, Bitmap source, FilterCategory category, BitmapFetcher loader) {
        this.context=context;
        this.category=category;
        filterIndexes=category.getFilterIndex(this.context);

        // Cells are squares half the screen width, for example 540 px on a 1080 px screen.
        size= DeviceUtils.getScreenWidth(context)/2;
        this.imageLoader=loader;
        this.sourceBitmap=source;
        // Rotates a full turn about the view's own center (both pivots relative to the view at
        // 0.5), once per second at constant speed, and repeats forever because the repeat count is
        // -1.
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        spinAnimation.setDuration(1000L);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(-1);
        glFilterContext= GlPipelineHolder.getPipeline();
    }

    @Override
    public int getCount() {
        return filterIndexes==null?0:filterIndexes.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The animation starts only on a fresh inflation; recycled cells keep the animation they
        // already run.
        if(convertView==null){
            ImageView downIcon = new ImageView(context);
            convertView=View.inflate(context, R.layout.fb_im_preview_item_layout,null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            convertView.findViewById(R.id.id_loading).startAnimation(spinAnimation);
        }

        ImageView imageView = (ImageView)convertView.findViewById(R.id.id_img);
        try{

            final int index=filterIndexes[position];
             // Categories that are neither built-in nor plugin load no preview.
             if(category instanceof PackagedFilterCategory) {
                Filter filter;
                filter = Filter.getFilterByIndex(context, index, glFilterContext);
                filter.setFilterProgress(100);
                imageLoader.loadFilterPreview(filter, sourceBitmap, imageView);
            }else if(category instanceof FilterPluginCategory){
                FilterPluginCategory pluginCategory=(FilterPluginCategory) category;
                PluginFilter filter = new PluginFilter(pluginCategory, index);
                 imageLoader.loadFilterPreview(filter, sourceBitmap, imageView);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return convertView;
    }
    private RotateAnimation spinAnimation;

    public FilterCategory getCategory() {
        return category;
    }
}
