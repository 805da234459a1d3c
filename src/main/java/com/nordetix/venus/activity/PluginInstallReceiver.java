/*
 * When a broadcast's package name has the filter plugin prefix, it registers that package with the
 * category manager. The edit menu is rebuilt only when addPlugin returns true, so a call that
 * reports no change leaves the menu untouched.
 */
package com.nordetix.venus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nordetix.venus.util.FilterCategoryManager;

/**
 * 滤镜插件安装广播接收者
 */
class PluginInstallReceiver extends BroadcastReceiver {
    final EditActivity activity;

    PluginInstallReceiver(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getData().getEncodedSchemeSpecificPart();
        if (!TextUtils.isEmpty(action) && action.startsWith("com.nordetix.filterplugin.")) {
            boolean added = FilterCategoryManager.getInstance().addPlugin(action);
            if (added) {
                activity.refreshEditMenu();
            }

        }
    }
}
