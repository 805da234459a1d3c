/*
 * Logs an impression for the app being shown. It logs a native-ad impression when the owning
 * CustomAppAd uses its native layout and a share impression otherwise; AppViewBinder runs it just
 * before filling views.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.analytics.NativeAdEvents;
import com.nordetix.ad.analytics.ShareAdEvents;
import com.nordetix.apps.bean.AndroidApp;

class AppTipRunnable implements Runnable{
    final CustomAppAd owner;
    final AndroidApp app;
    AppTipRunnable(CustomAppAd owner, AndroidApp app){
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void run() {
        if(owner.nativeLayout){
            NativeAdEvents.logNativeImpression(owner.context,app.getAppName());
        }else{
            ShareAdEvents.logShareImpression(owner.context, app.getAppName());
        }
    }
}
