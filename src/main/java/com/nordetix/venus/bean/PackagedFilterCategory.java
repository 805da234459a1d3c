/*
 * Builds a built-in filter category from one index that selects matching entries in the
 * FilterConstants tables. The preview and name resources are read once at construction, while the
 * filter list is looked up again on each request.
 */
package com.nordetix.venus.bean;

import android.content.Context;

import com.nordetix.venus.constants.FilterConstants;

public class PackagedFilterCategory extends FilterCategory {
    private int previewRes;
    private int nameRes;
    private int mPackagedIndex;

    /**
     * The index must be valid for PREVIEW_RES, NAME_RES and PACKAGED_FILTERS; otherwise an
     * ArrayIndexOutOfBoundsException is thrown, here or later.
     */
    public PackagedFilterCategory(int index) {
        mPackagedIndex = index;
        previewRes = FilterConstants.PREVIEW_RES[index];
        nameRes = FilterConstants.NAME_RES[index];
    }

    public int getPreviewRes() {
        return previewRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Ignores the context and returns the shared row array itself, so every call hands back the
     * same instance.
     */
    @Override
    public int[] getFilterIndex(Context context) {
        return FilterConstants.PACKAGED_FILTERS[mPackagedIndex];
    }
}
