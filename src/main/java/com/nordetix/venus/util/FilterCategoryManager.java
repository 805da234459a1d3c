/*
 * Keeps one process-wide ordered list of filter categories: installed plugin packages first, then
 * one built-in entry per packaged filter. loadInstalledPlugins clears the list and rebuilds it.
 * getCategories triggers that load through the application instance whenever the list is empty.
 * addPlugin and removePlugin change the list by package name, and each plugin's enabled flag comes
 * from PluginPrefs. getCategories returns the list object itself, so changes made by callers show
 * up here.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.imagespick.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterCategoryManager {

    private static FilterCategoryManager instance;
    private List<FilterCategory> categories = new ArrayList<>();

    private FilterService listener;

    private FilterCategoryManager() {
    }

    /**
     * The class lock ensures that only one instance is created, even when the first calls come
     * from several threads.
     */
    public static FilterCategoryManager getInstance() {
        synchronized (FilterCategoryManager.class) {
            if (instance == null)
                instance = new FilterCategoryManager();
        }
        return instance;
    }

    /**
     * A packaged category takes its name from a string resource, and a plugin category supplies
     * its own. Any other type falls back to the literal "Filter".
     */
    public String getCategoryName(Context context, FilterCategory category) {
        return category instanceof PackagedFilterCategory ? context.getResources().getString(((PackagedFilterCategory) category).getNameRes()) :
                category instanceof FilterPluginCategory ? ((FilterPluginCategory) category).getFilterCategoryName(context) :
                        "Filter";
    }

    /**
     * 加载安装的插件，并返回是否存在禁用的插件
     */
    public boolean loadInstalledPlugins(Context context) {
        // Clearing first means a reload rebuilds the list from scratch and never duplicates
        // entries.
        clear();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<PackageInfo> pluginPackages = new ArrayList<>();
        boolean hasDisabledPlugin = false;
        for (PackageInfo info : packages) {
            // Only packages with this name prefix count as plugins. Each one counts as disabled
            // unless PluginPrefs holds true for it, because the stored default is false.
            if (info.packageName.startsWith("com.nordetix.filterplugin.")) {
                pluginPackages.add(info);

                if (!hasDisabledPlugin && !PluginPrefs.isPluginEnabled(info.packageName)) {
                    hasDisabledPlugin = true;
                }
            }
        }

        packages.clear();
        packages = pluginPackages;

        int packageSize = packages.size();
        if (packageSize > 0) {
            // 如果有多个，需要重新排序
            if (packageSize > 1) {
                // Ordering comes from PackageInfoComparator; a single package needs no sort.
                Collections.sort(packages, new PackageInfoComparator());
            }

            for (PackageInfo info : packages) {
                FilterPluginCategory category = new FilterPluginCategory(info);
                categories.add(category);
            }
        }
        packages.clear();

        // One packaged category is appended per entry of PACKAGED_FILTERS, always after
        // the plugins.
        for (int i = 0, len = FilterConstants.PACKAGED_FILTERS.length; i < len; i++) {
            PackagedFilterCategory category = new PackagedFilterCategory(i);
            categories.add(category);
        }

        // The result is true when at least one plugin was not enabled. For example, two plugins
        // with only one enabled gives true. Disabled plugins are still added to the list.
        return hasDisabledPlugin;
    }

    public void setListener(FilterService listener) {
        this.listener = listener;
    }

    public FilterService getListener() {
        return listener;
    }

    public void clear() {
        categories.clear();
    }

    /**
     * @param packageName
     * @return true, if the package is never added, otherwise false.
     */
    public boolean addPlugin(String packageName) {
        // A null or empty name returns false and leaves the list unchanged.
        if (!TextUtils.isEmpty(packageName)) {
            boolean contain = false;
            for (FilterCategory category : categories) {
                if (category instanceof FilterPluginCategory && packageName.equals(((FilterPluginCategory) category).getPackageName())) {
                    contain = true;
                    break;
                }
            }

            if (!contain) {
                // A new plugin goes to index 0, in front of the plugins sorted at load time, not
                // into comparator order.
                categories.add(0, new FilterPluginCategory(packageName));
                return true;
            }
        }
        return false;
    }

    /**
     * @param packageName
     * @return true, if the package was added and is now removed, otherwise false.
     */
    public boolean removePlugin(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            FilterCategory packageCategory = null;
            for (FilterCategory category : categories) {
                // Only the first plugin category with a matching package name is removed.
                if (category instanceof FilterPluginCategory && packageName.equals(((FilterPluginCategory) category).getPackageName())) {
                    packageCategory = category;
                    break;
                }
            }

            if (packageCategory != null) {
                removeCategory(packageCategory);
                return true;
            }
        }
        return false;
    }

    public void removeCategory(FilterCategory category) {
        // Matching uses the category's equals; a category not in the list is ignored.
        if (categories.contains(category)) {
            categories.remove(category);
        }
    }

    public List<FilterCategory> getCategories() {
        // An empty list triggers a full load, so calling clear() and then this method reloads from
        // the package manager.
        if (categories.isEmpty()) {
            loadInstalledPlugins(MyApplication.getInstance());
        }
        return categories;
    }

    /**
     * The given category's equals is used, so a null argument throws; the result is -1 when no
     * entry matches.
     */
    public int indexOf(FilterCategory category) {
        for (int i = 0; i < categories.size(); i++) {
            if (category.equals(categories.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * @return true, if there is a disabled plugin
     */
    public boolean hasDisabledPlugin() {
        // A list whose size equals the packaged-filter count is taken to hold no plugins, and the
        // scan is skipped.
        if (categories.size() != FilterConstants.PACKAGED_FILTERS.length) {
            for (FilterCategory category : categories) {
                if (category instanceof FilterPluginCategory && !PluginPrefs.isPluginEnabled(((FilterPluginCategory) category).getPackageName()))
                    return true;
            }
        }
        return false;
    }

}
