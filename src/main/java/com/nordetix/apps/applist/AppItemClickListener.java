package com.nordetix.apps.applist;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.event.AppClickEvent;
import com.nordetix.apps.analytics.EventReporter;
import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.moreapp.recommend.TaskExecutor;

/**
 * Handles a tap on the app list: it looks up the app at the tapped position in the activity's
 * adapter, reports the click with the app name, queues an AppClickEvent for the app id on the
 * shared TaskExecutor, then opens the download URL or launches the installed package.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
    final RCAppListActivity activity;

    AppItemClickListener(RCAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AndroidApp app = activity.adapter.getApp(position);
        EventReporter.reportAppClick(activity.getApplicationContext(), app.getAppName());
        TaskExecutor.getInstance().execute(new AppClickEvent(activity, app.getAppId(), 1));
        AppUtils.openUrlOrLaunchApp(activity, app.getDownloadUrl(), app.getPackageName());
    }
}
