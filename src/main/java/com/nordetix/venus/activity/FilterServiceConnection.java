/*
 * Links the filter plugin service to the preview activity. On connect it wraps the binder,
 * registers it with the category manager, refreshes the filter list and renders the current
 * category's first filter at progress 100. On disconnect it clears boundService, and after that
 * plugin filtering yields no bitmap.
 */
package com.nordetix.venus.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.nordetix.plugin.service.FilterServiceStub;
import com.nordetix.venus.util.FilterCategoryManager;

class FilterServiceConnection implements ServiceConnection {
    final FilterPreviewActivity activity;

    FilterServiceConnection(FilterPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.boundService = null;
        System.out.println("venus:onServiceDisconnected");
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        System.out.println("venus:onServiceConnected");
        activity.boundService = FilterServiceStub.asInterface(service);
        FilterCategoryManager.getInstance().setListener(activity.boundService);
        activity.filterAdapter.notifyDataSetChanged();
        Logger.d("连接服务==" + activity.category.toString(), new Object[0]);
        // getFilterIndex must return a non-empty array here, because only its first entry is used.
        activity.runFilterTask(activity.category, activity.category.getFilterIndex(activity.context)[0], 100);
    }
}
