/*
 * Renders a filtered preview off the UI thread and shows it on the preview image. doInBackground
 * picks the filter source from the category. onPostExecute shows the bitmap or, when none was
 * produced, a failure toast.
 */
package com.nordetix.venus.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.util.GlPipelineHolder;
import com.nordetix.venus.util.ToastUtil;

class FilterBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final FilterPreviewActivity activity;
    final FilterCategory category;
    final int filterIndex;
    final int progress;

    FilterBitmapTask(FilterPreviewActivity activity, FilterCategory category, int filterIndex, int progress) {
        this.activity = activity;
        this.category = category;
        this.filterIndex = filterIndex;
        this.progress = progress;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return loadFilteredBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }

    /**
     * A null or packaged category uses the built-in OpenGL filter at filterIndex with the shared
     * pipeline. A plugin category goes through the bound service, and only while it is connected.
     * Any other category, a missing filter, an unbound service or any exception yields null.
     */
    protected Bitmap loadFilteredBitmap(Void... vs) {
        Bitmap b = null;
        try {
            if (category == null || category instanceof PackagedFilterCategory) {
                Filter filter = Filter.getFilterByIndex(activity,
                        filterIndex, GlPipelineHolder.getPipeline());
                if (filter != null) {
                    filter.setFilterProgress(progress);
                    b = filter.filterBitmap(activity, activity.previewBitmap, false);
                }
            } else if (category instanceof FilterPluginCategory) {
                if (activity.boundService != null) {
                    b = activity.boundService.applyFilter(filterIndex, activity.previewBitmap, progress);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * Runs on the UI thread through onPostExecute, so it can touch the preview view. A null bitmap
     * means the filter could not be applied.
     */
    protected void showResult(Bitmap b) {
        super.onPostExecute(b);
        if (b == null) {
            ToastUtil.show(activity, R.string.apply_filter_fail);
        } else {
            activity.previewImage.setImageBitmap(b);
        }
    }
}
