/*
 * Binds a horizontal strip of filter preview tiles, one per filter index, each rendering the
 * source bitmap through a filter via BitmapFetcher. One constructor takes a category and reads its
 * indexes. The other takes raw indexes plus drawable ids, and its tiles show the drawable and a
 * two-digit number instead of a rendered preview. For a plugin category whose package is not
 * installed, the count and the tiles come from the category's image list instead.
 * setSelectedPosition and setProgress redraw the strip so that the chosen tile shows its intensity
 * bar at the stored progress.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.nordetix.filter.opengl.Filter;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.bean.PluginFilter;
import com.nordetix.venus.imagefetcher.BitmapFetcher;
import com.nordetix.venus.imagespick.ImageLoaderHelper;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.GlPipelineHolder;
import com.nordetix.venus.util.SharedPrefsUtils;
import com.nordetix.venus.view.FilterSeekBar;

import it.sephiroth.android.library.widget.AbsHListView;

public class FilterItemAdapter extends BaseAdapter {

    private AbsHListView.LayoutParams layoutParams;
    private Context context;

    /**
     * Filter ids in display order; position n renders filterIndexes[n].
     */
    private int[] filterIndexes;
    /**
     * Drawable ids shown instead of rendered previews when non-empty; only the second constructor
     * sets them.
     */
    private int[] resIds;

    private FilterCategory category;

    private BitmapFetcher imageLoader;
    private Bitmap sourceBitmap;
    private boolean hideSeekBar;
    /**
     * 选择的位置,是为了显示SeekBar,如果没有选择则没有seekBar
     */
    private int selectedPosition = -1;

    /**
     * The intensity shown on the selected tile's bar; it starts at 100, the same progress the
     * previews are rendered with.
     */
    private int progress = 100;

    private FilterConfig glFilterContext;

    public FilterItemAdapter(Context context, Bitmap source, FilterCategory category, BitmapFetcher loader,boolean hideFilterIntensityBar) {
        this.context=context;
        sourceBitmap =source;
        this.category=category;
        imageLoader=loader;
        filterIndexes=category.getFilterIndex(this.context);

        int s=this.context.getResources().getDimensionPixelSize(R.dimen.filter_item_width);

        layoutParams=new AbsHListView.LayoutParams(s,s);
        // Every filter built here runs on the pipeline taken from GlPipelineHolder.
        glFilterContext= GlPipelineHolder.getPipeline();
        this.hideSeekBar = hideFilterIntensityBar;
    }

    /**
     * hideSeekBar stays false here, so tiles from this constructor can show the intensity bar when
     * selected.
     */
    public FilterItemAdapter(Context context, Bitmap source, int[] filterIndexs,int[] resIds,BitmapFetcher loader) {
        this.context=context;
        sourceBitmap =source;
        this.filterIndexes=filterIndexs;

        imageLoader=loader;

        int s=this.context.getResources().getDimensionPixelSize(R.dimen.filter_item_width);
        layoutParams=new AbsHListView.LayoutParams(s,s);
        glFilterContext= GlPipelineHolder.getPipeline();
        this.resIds=resIds;
    }

    @Override
    public int getCount() {
        // For a plugin category whose package is not installed, the count is the size of its image
        // list; otherwise it is the number of filter indexes, or 0 when the array is null.
        return (category instanceof FilterPluginCategory) && !DeviceUtils.isPackageInstalled(context,((FilterPluginCategory) category).getPackageName())? ((FilterPluginCategory) category).getImgList().size():(filterIndexes==null?0
                :filterIndexes.length);
    }

    @Override
    public Object getItem(int position) {
        return filterIndexes[position];
    }

    public FilterCategory getCategory() {
        return category;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean showEmpty = false;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=View.inflate(context,R.layout.content_filter_item_layout,null);
            convertView.setLayoutParams(layoutParams);
        }
        FilterSeekBar seekBar=(FilterSeekBar)convertView.findViewById(R.id.id_seekBar);
        View progressContainerView = convertView.findViewById(R.id.seekbar_progress_container);

        // Only the selected tile shows the bar and its container, set to the stored progress;
        // other tiles hide both, because recycled views may still show them.
        if(selectedPosition==position){
            seekBar.setProgress(progress);
            seekBar.setVisibility(View.VISIBLE);
            progressContainerView.setVisibility(View.VISIBLE);
        } else {
            seekBar.setVisibility(View.GONE);
            progressContainerView.setVisibility(View.GONE);
        }
        // hideSeekBar hides only the bar, so the selected tile still shows the progress container.
        if (hideSeekBar) {
            seekBar.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView)convertView.findViewById(R.id.id_previewImageView);
        ImageView downloadImageView = (ImageView)convertView.findViewById(R.id.id_download_badge);


        TextView nameTv=(TextView) convertView.findViewById(R.id.id_name_tv);
        if (showEmpty) {
            imageView.setImageBitmap(null);
        } else if(resIds != null && resIds.length > 0) {
            imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resIds[position]));
            nameTv.setText(position + 1 < 10 ? "0" + (position + 1) : "" + (position+1));
        }else{
            Filter filter;

            try {
                // Non-packaged categories go to the plugin branch. Built-in categories, and the
                // index-only constructor where category is null, render a built-in filter in the
                // else branch.
                if(category != null && !(category instanceof PackagedFilterCategory)) {
                    if(category instanceof FilterPluginCategory) {

                        FilterPluginCategory pluginCategory=(FilterPluginCategory) category;

                        // Without the plugin package installed, the tile shows the remote preview
                        // image listed for its position instead of a rendered filter.
                        if(!(DeviceUtils.isPackageInstalled(context,pluginCategory.getPackageName()))){
                            Logger.d("mFilterIndexs==空", new Object[0]);
                            ImageLoaderHelper.getInstance().displayWithDefaults(pluginCategory.getImgList().get(position).getPreview(), imageView);
                            downloadImageView.setVisibility(View.GONE);
                        }else {

                            PluginFilter pluginFilter = new PluginFilter(pluginCategory, filterIndexes[position]);

                            imageLoader.loadFilterPreview(pluginFilter, sourceBitmap, imageView);

                            String[] filterName=pluginCategory.getFilterName(context);

                            if (filterName!=null) {
                                nameTv.setText(filterName[position]);
                            } else {
                                nameTv.setText("");
                            }

                            // Positions 2, 3 and 4 show the download badge until the boolean pref
                            // keyed by the category name plus the position, for example the name
                            // followed by 3, is set to true.
                            if (position==2||position==3||position==4){
                                downloadImageView.setVisibility(SharedPrefsUtils.getBoolean(context, "prefs", pluginCategory.getFilterCategoryName(context) + position, false) ? View.GONE : View.VISIBLE);
                            }else{
                                downloadImageView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Previews always render at progress 100, whatever the intensity bar shows.
                    filter = Filter.getFilterByIndex(context,filterIndexes[position], glFilterContext);
                    filter.setFilterProgress(100);
                    imageLoader.loadFilterPreview(filter, sourceBitmap, imageView);
                    try {
                        // The name string is found by reflection on R.string, so index 7 looks up
                        // filter_7; a missing field shows ! instead.
                        int nameResId = R.string.class.getField("filter_" + filterIndexes[position]).getInt(null);
                        nameTv.setText(nameResId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        nameTv.setText("!");
                    }
                    downloadImageView.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws every row so the bar moves to the new tile; -1 matches no position and selects
        // none.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Only the selected tile shows this value, after the redraw.
     */
    public void setProgress(int progress){
        this.progress=progress;
        notifyDataSetChanged();
    }

}
