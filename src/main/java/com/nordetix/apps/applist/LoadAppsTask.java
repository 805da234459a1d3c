/*
 * Background job that loads the stored apps, moves any whose package is installed to the end while
 * keeping each group's order, and hands the list to the activity's handler as message 1; any
 * exception sends an empty message 2 instead. Example: A installed, B not, C installed becomes B,
 * A, C.
 */
package com.nordetix.apps.applist;

import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.data.AppDataSource;
import com.nordetix.apps.data.AppRepository;
import com.nordetix.moreapp.recommend.AppUtils;

import java.util.ArrayList;
import java.util.List;

class LoadAppsTask implements Runnable {
    final RCAppListActivity activity;

    LoadAppsTask(RCAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AppDataSource dataSource = AppRepository.getDataSource(activity);
            List<AndroidApp> apps = dataSource.getApps();
            List<AndroidApp> installedApps = new ArrayList<AndroidApp>();
            if (apps.size() > 0) {
                // Installed apps are moved to the end of the list
                for (AndroidApp app : apps) {
                    if (AppUtils.isAppInstalled(activity, app.getPackageName())) {
                        installedApps.add(app);
                    }
                }
                if (installedApps.size() > 0) {
                    // The installed apps were collected from this same list, so removeAll finds
                    // them, and addAll puts them back in the order they were found.
                    apps.removeAll(installedApps);
                    apps.addAll(installedApps);
                }
            }
            Message msg = new Message();
            msg.obj = apps;
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(2);
        }
    }
}
