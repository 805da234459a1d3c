package com.nordetix.apps.applist;

import android.os.Handler;
import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;

import java.util.List;

/**
 * Takes LoadAppsTask's result on the main thread: what 1 carries the apps, which the list then
 * shows; what 2 means they could not be read.
 */
class AppListHandler extends Handler {
    final RCAppListActivity activity;

    AppListHandler(RCAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == 1 && !activity.isFinishing()) {
            activity.adapter = new AppListAdapter(activity.imageLoader, (List<AndroidApp>) msg.obj, activity,
                    activity.imageOptions);
            activity.listView.setAdapter(activity.adapter);
        }
    }
}
