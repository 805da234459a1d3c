/*
 * Receives the filter-list request result. A response is parsed with Gson into a CommonPluginBean
 * and passed to the fragment, while a failure shows a toast and falls back to the cached list.
 * Spinner changes are posted to the refresh layout, so they run on the UI thread.
 */
package com.nordetix.venus.panel;

import com.google.gson.Gson;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.bean.CommonPluginBean;
import com.nordetix.venus.imagespick.MyApplication;
import com.nordetix.venus.util.ToastUtil;

class PluginLoadCallback implements com.loopj.android.http.a.ResponseListener {
    final FilterListFragment f;

    PluginLoadCallback(FilterListFragment listFragment) {
        f = listFragment;
    }

    public void onResponse(String response) {
        // A null response is ignored entirely, which leaves the spinner running.
        if (response != null) {
            CommonPluginBean commonPluginBean = new Gson().fromJson(response,
                    CommonPluginBean.class);
            f.onFilterListLoaded(commonPluginBean);
            f.refreshLayout.post(new HideRefreshRunnable(this));
        }
    }

    public void onFailure(Exception e) {
        com.orhanobut.logger.Logger.w(e.toString());
        ToastUtil.show(f.getActivity(), "Load Fail.");
        // Unlike the success path, pull-to-refresh stays enabled here.
        f.refreshLayout.post(new HideRefreshOnFailRunnable(this));

        // 读取缓存
        CommonPluginBean commonPluginBean = (CommonPluginBean) MyApplication
                .getInstance().cacheManager.get(MainVenusActivity.TAG_FILTER);
        if (commonPluginBean != null) {
            f.onFilterListLoaded(commonPluginBean);
        }
    }
}
