/*
 * Shows a fixed list of filter categories as full-width rows whose height is half the screen width
 * minus the padding. getView reuses rows through a FilterCategoryHolder kept in the view tag, then
 * binds by category kind. Built-in categories come from resource ids and show no badge. Plugin
 * categories show their name and a remotely loaded preview through ImageLoaderHelper, with a badge
 * while the plugin package is not installed. getCount and getItem treat a null list as empty.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.imagespick.ImageLoaderHelper;
import com.nordetix.venus.util.DeviceUtils;

import java.util.List;

public class FilterCategoryListAdapter extends BaseAdapter {
    private Context context;
    private List<FilterCategory> categories;
    private LayoutInflater inflater;
    private AbsListView.LayoutParams itemLayoutParams;


    public FilterCategoryListAdapter(Context context, List<FilterCategory> categories) {
        this.context=context;
        this.categories=categories;
        inflater=LayoutInflater.from(context);
        int padding=context.getResources().getDimensionPixelSize(R.dimen.filter_category_list_item_padding);
        // Row height is half the width left after padding on both sides; on a 1080 px screen with
        // 20 px padding that is (1080 - 40) / 2 = 520 px.
        int s=(DeviceUtils.getScreenWidth(context)-padding*2)/2;
        //设置LayoutParams
        itemLayoutParams=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,s);

    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so the list view does not call getView, which reads
        // categories directly.
        return categories==null?0:categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories==null?null:categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCategory category=categories.get(position);
         FilterCategoryHolder holder;
        // A fresh row is inflated with the parent for its layout params but not attached, then
        // given the fixed height and a holder tag; a recycled row just reads its holder back.
        if(convertView==null){
            holder=new FilterCategoryHolder(this);
            convertView=inflater.inflate(R.layout.list_filter_categorylv_item,parent,false);
            convertView.setLayoutParams(itemLayoutParams);
            holder.badgeView=(ImageView)convertView.findViewById(R.id.id_category_badge);
            holder.previewView=(ImageView)convertView.findViewById(R.id.id_category_preview);
            holder.nameView=(TextView) convertView.findViewById(R.id.id_category_name);
            convertView.setTag(holder);
        }else{
            holder=(FilterCategoryHolder) convertView.getTag();
        }
        if(category!=null){
            if(category instanceof PackagedFilterCategory) {
                PackagedFilterCategory c=(PackagedFilterCategory) category;
                holder.nameView.setText(c.getNameRes());
                holder.previewView.setImageResource(c.getPreviewRes());
                holder.badgeView.setVisibility(View.GONE);

                holder.previewView.setTag(c.getPreviewRes());
                if (holder.previewView.getTag() instanceof Integer) {
                    int previewResId = (Integer) holder.previewView.getTag();
                    if (previewResId == c.getPreviewRes()) {
                        holder.previewView.setImageResource(c.getPreviewRes());
                    }
                }
            }else if(category instanceof FilterPluginCategory){
                FilterPluginCategory pluginCategory=(FilterPluginCategory) category;
                holder.nameView.setText(pluginCategory.getName());
                ImageLoaderHelper.getInstance().displayWithDefaults(pluginCategory.getPreview(),holder.previewView);
                // The install check runs on every bind, so the badge disappears on the next redraw
                // after the plugin package is installed.
                if(DeviceUtils.isPackageInstalled(context,pluginCategory.getPackageName())){
                    holder.badgeView.setVisibility(View.GONE);
                }else{
                    holder.badgeView.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }
}
