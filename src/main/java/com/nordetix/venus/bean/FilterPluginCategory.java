package com.nordetix.venus.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

/**
 * A filter category that another app, a filter plugin, provides. The server lists it with a name,
 * a preview and preview images of its filters.
 */
public class FilterPluginCategory extends FilterCategory {
    private String packageName;
    private String name;
    private String preview;
    private List<ImgListBean> imgList;

    public FilterPluginCategory(String packageName) {
        this.packageName = packageName;
    }

    public FilterPluginCategory(PackageInfo info) {
        this(info.packageName);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    /** The name the server gives, else the installed plugin's label. */
    public String getFilterCategoryName(Context context) {
        if (name == null) {
            try {
                PackageManager pm = context.getPackageManager();
                name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                return packageName;
            }
        }
        return name;
    }

    /** The installed plugin's filter names (its string array "filter_names"), or null. */
    public String[] getFilterName(Context context) {
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(packageName);
            int id = res.getIdentifier("filter_names", "array", packageName);
            return id == 0 ? null : res.getStringArray(id);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The installed plugin's icon, or null. */
    public Drawable getPreviewDrawable(Context context) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getPreview() {
        return preview;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    @Override
    public int[] getFilterIndex(Context context) {
        int[] indexes = new int[imgList == null ? 0 : imgList.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = i;
        }
        return indexes;
    }

    public static class ImgListBean implements Serializable {
        private String preview;

        public String getPreview() {
            return preview;
        }
    }
}
