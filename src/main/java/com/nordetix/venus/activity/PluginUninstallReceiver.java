/*
 * When a broadcast's package name has the filter plugin prefix, it removes that package from the
 * category manager. It logs the name and rebuilds the edit menu only when removePlugin returns
 * true. A removal that reports no change does nothing further.
 */
package com.nordetix.venus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nordetix.venus.util.FilterCategoryManager;

/**
 * 滤镜插件卸载广播接收者
 */
class PluginUninstallReceiver extends BroadcastReceiver {
    final EditActivity activity;

    PluginUninstallReceiver(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getData().getEncodedSchemeSpecificPart();
        if (!TextUtils.isEmpty(action) && action.startsWith("com.nordetix.filterplugin.")) {
            boolean removed = FilterCategoryManager.getInstance().removePlugin(action);
            if (removed) {
                System.out.println("uninstall:" + action);
                activity.refreshEditMenu();
            }

        }
    }
}
