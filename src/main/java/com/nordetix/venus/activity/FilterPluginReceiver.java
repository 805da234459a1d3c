/*
 * Refreshes the preview activity's plugin state when a broadcast names a filter plugin package.
 * The name is the scheme-specific part of the intent's data URI, so
 * package:com.nordetix.filterplugin.x gives com.nordetix.filterplugin.x. Names without that prefix
 * are ignored.
 */
package com.nordetix.venus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

// 滤镜广播接收者
class FilterPluginReceiver extends BroadcastReceiver {
    final FilterPreviewActivity activity;

    FilterPluginReceiver(FilterPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getData().getEncodedSchemeSpecificPart();
        Logger.w("收到广播" + action);
        if (!TextUtils.isEmpty(action) && action.startsWith("com.nordetix.filterplugin.")) {
            activity.refreshPluginState();
        }
    }
}
