/*
 * Sets MainVenusActivity.needsRefresh when a broadcast's data URI names a filter plugin package,
 * and clears it for any other broadcast. The flag therefore reflects only the latest broadcast
 * received, and nothing is refreshed here.
 */
package com.nordetix.venus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

class MainVenusFilterReceiver extends BroadcastReceiver {
    final MainVenusActivity activity;

    MainVenusFilterReceiver(MainVenusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getData().getEncodedSchemeSpecificPart();
        if (!TextUtils.isEmpty(action) && action.startsWith("com.nordetix.filterplugin.")) {
            activity.needsRefresh = true;
            Logger.w("收到广播" + action);
        } else {
            activity.needsRefresh = false;
        }
    }
}
