/*
 * Feeds a horizontal list of filter categories into square cells, reading the list from the
 * FilterCategoryManager singleton on every call. getView fills each cell by category kind.
 * Built-in categories use resource ids and never show the badge or the delete icon. Plugin
 * categories load their name and preview through the context, show a badge while the plugin is not
 * enabled, and show a delete icon in edit mode. setEditMode redraws the cells only when the mode
 * actually changes.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.PluginPrefs;

import it.sephiroth.android.library.widget.AbsHListView;

public class FilterCategoryAdapter extends BaseAdapter{

    private Context context;
    private AbsHListView.LayoutParams layoutParams;

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    public FilterCategoryAdapter(Context context) {
        this.context=context;
        // Each cell is a square one 4.5th of the screen width; on a 1080 px wide screen that is
        // (int)(1080/4.5f) = 240 px per side.
        layoutParams=new AbsHListView.LayoutParams((int)(DeviceUtils.getScreenWidth(context)/4.5f), (int)(DeviceUtils.getScreenWidth(context)/4.5f));
    }

    private boolean editMode=false;
    public void setEditMode(boolean editMode) {
        // Skipping an unchanged value avoids a needless redraw of every visible cell.
        if(editMode!=this.editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getCount() {
        // Count and items come straight from the manager, so the list shows manager changes only
        // after notifyDataSetChanged triggers a redraw.
        return FilterCategoryManager.getInstance().getCategories().size();
    }

    public FilterCategory getCategory(int index){
       return  FilterCategoryManager.getInstance().getCategories().get(index);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Recycled cells keep their layout params, so only a fresh inflation needs the square
            // size set.
            convertView=View.inflate(context, R.layout.content_filter_category_item,null);
            convertView.setLayoutParams(layoutParams);
        }

        ImageView previewView=(ImageView) convertView.findViewById(R.id.id_previewImageView);
        TextView nameView=(TextView) convertView.findViewById(R.id.id_name_tv);
        View badgeView=convertView.findViewById(R.id.id_badge);
        View editModeView=convertView.findViewById(R.id.id_deleteIv);

        FilterCategory category=getCategory(position);

        if(category instanceof PackagedFilterCategory) {
            PackagedFilterCategory packagedCategory=(PackagedFilterCategory) category;

            nameView.setText(packagedCategory.getNameRes());
            previewView.setImageResource(packagedCategory.getPreviewRes());
            badgeView.setVisibility(View.GONE);
            editModeView.setVisibility(View.GONE);

        }else if(category instanceof FilterPluginCategory){
            FilterPluginCategory pluginCategory=(FilterPluginCategory) category;

            nameView.setText(pluginCategory.getFilterCategoryName(context));
            previewView.setImageDrawable(pluginCategory.getPreviewDrawable(context));
            // The badge marks a plugin whose package is not enabled in PluginPrefs; the delete
            // icon appears only for plugins, and only in edit mode.
            badgeView.setVisibility(PluginPrefs.isPluginEnabled(pluginCategory.getPackageName())?View.GONE : View.VISIBLE);
            editModeView.setVisibility(editMode?View.VISIBLE : View.GONE);
        }

        return convertView;
    }
}
