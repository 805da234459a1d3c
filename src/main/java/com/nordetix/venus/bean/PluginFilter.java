/*
 * Identifies one filter inside a plugin package by its package name and filter index, together
 * with a strength value.
 */
package com.nordetix.venus.bean;

public class PluginFilter {
    private String packageName;
    private int filterIndex;
    /**
     * Strength starts at 100 until setProgress changes it.
     */
    private int progress = 100;

    /**
     * Reads the package name from the category once, at construction time.
     */
    public PluginFilter(FilterPluginCategory filterCategory, int filterIndex) {
        packageName = filterCategory.getPackageName();
        this.filterIndex = filterIndex;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Joins the name and index with an underscore, so package "p" with index 3 gives "p_3". A null
     * package name gives "null_3".
     */
    @Override
    public String toString() {
        return packageName + "_" + filterIndex;
    }
}
