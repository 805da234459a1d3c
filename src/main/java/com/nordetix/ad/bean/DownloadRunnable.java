/*
 * Click action for a promoted app. It logs a native or share click according to the owner's layout
 * flag, then opens the download URL or launches the installed package. Finally it has the owner
 * refresh, so listeners hear of the click and the next app loads.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.analytics.NativeAdEvents;
import com.nordetix.ad.analytics.ShareAdEvents;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.recommend.AppUtils;

class DownloadRunnable implements Runnable{
    final CustomAppAd owner;
    final AndroidApp app;
    DownloadRunnable(CustomAppAd owner, AndroidApp app){
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void run() {
        if(owner.nativeLayout){
            NativeAdEvents.logNativeClick(owner.context, app.getAppName());
        }else{
            ShareAdEvents.logShareClick(owner.context, app.getAppName());
        }
        AppUtils.openUrlOrLaunchApp(owner.context, app.getDownloadUrl(), app.getPackageName());
        owner.refresh();
    }
}
