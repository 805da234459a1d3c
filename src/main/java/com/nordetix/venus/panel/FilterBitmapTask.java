/*
 * Renders the host fragment's original bitmap through one filter at a given strength off the main
 * thread, then shows the result in the host's image view. A progress indicator on the edit
 * activity is shown before the work and hidden after it. Packaged filters, and a null category,
 * are rendered locally; plugin filters are rendered through the plugin's remote service. Any
 * failure, and any other category type, ends in a null result and a filter-missing toast.
 */
package com.nordetix.venus.panel;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.R;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.LogUtils;
import com.nordetix.venus.util.ToastUtil;

class FilterBitmapTask extends AsyncTask<Void,Void,Bitmap>{

    final BaseFilterFragment host;
    final FilterCategory category;
    final int filterIndex;
    final int progress;

    FilterBitmapTask(BaseFilterFragment fragment,FilterCategory category,int filterIndex,int progress){
        this.host = fragment;
        this.category = category;
        this.filterIndex = filterIndex;
        this.progress = progress;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, and is skipped when the host has no edit
        // activity.
        if(host.editActivity != null){
            host.editActivity.showProgress();
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return renderBitmap(params);
    }

    protected Bitmap renderBitmap(Void... params){
        Bitmap result = null;
        try {
            // Null and PackagedFilterCategory both take the local path. A category of any type
            // other than these and FilterPluginCategory leaves the result null.
            if(category == null
                    || category instanceof PackagedFilterCategory){
                Filter filter = Filter.getFilterByIndex(host.getActivity(), filterIndex,host.filterSource);
                if(filter != null){
                    filter.setFilterProgress(progress);
                    result = filter.filterBitmap(host.getActivity(),host.originalBitmap,false);
                }
            }else if(category instanceof FilterPluginCategory){
                // filters from an installed plugin are rendered by its remote service
                FilterService listener = FilterCategoryManager.getInstance().getListener();
                if(listener != null){
                    // A binder that is no longer alive means the remote process has gone, so the
                    // call is skipped and the result stays null.
                    boolean alive = listener.asBinder().isBinderAlive();
                    LogUtils.log("BaseDetailFilterFragment:alive:"+alive);
                    if(alive){
                        result = listener.applyFilter(filterIndex,host.originalBitmap,progress);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        applyResult(result);
    }

    protected void applyResult(Bitmap result){
        // Runs on the main thread, which is why the image view can be updated here.
        super.onPostExecute(result);
        if(host.editActivity != null){
            host.editActivity.hideProgress();
        }
        if(result == null){
            ToastUtil.show(host.getActivity(), R.string.filter_missing);
        }else {
            host.imageView.setBitmap(result);
        }
    }
}
