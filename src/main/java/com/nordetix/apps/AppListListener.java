package com.nordetix.apps;

import com.nordetix.apps.bean.AppInfo;

import java.util.List;

/**
 * Told when the house app list changes.
 */
public interface AppListListener {

    void onAppsChanged(List<? extends AppInfo> appList, boolean isNewApp, String entrance);

    void onDataRefresh();
}
