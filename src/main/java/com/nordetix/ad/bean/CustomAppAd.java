/*
 * Serves the app's own cross-promotion as an ad. load takes the next app from AppRepository and
 * hands an AppViewBinder to each registered AdDataListener. When no app is available, it reports
 * failure with code 0 to every listener instead. The binder carries an AppTipRunnable for
 * impressions and a DownloadRunnable for clicks. A click ends in refresh, which notifies listeners
 * and loads the next app. show does nothing; display happens when listeners bind the binder to
 * their views.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.view.View;

import com.nordetix.ad.callback.AdDataListener;
import com.nordetix.ad.callback.AdListener2;
import com.nordetix.apps.data.AppRepository;
import com.nordetix.apps.bean.AndroidApp;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class CustomAppAd extends BaseAd  {

    private List<AdListener2> listeners;
    private View view;
    /**
     * Package-private so the runnables can choose native or share analytics; false only for
     * NO_CONTROLL_CUSTOM_NATIVE.
     */
    boolean nativeLayout = false;

    public CustomAppAd(Context applicationContext, AdSize adSize) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, adSize);
        nativeLayout = adSize != AdSize.NO_CONTROLL_CUSTOM_NATIVE;
        listeners = new ArrayList<>();
    }

    @Override
    public void load() {
        AndroidApp app = null;
        // nextAd is asked only when the data source has an app list; a null list leads to the
        // failure path.
        if(AppRepository.getDataSource(context).getApps() != null){
            app = AppRepository.nextAd(context);
        }
        bindApp(app);
    }

    public void bindApp(AndroidApp app) {
        if (app != null) {
            AppViewBinder binder = new AppViewBinder(app);
            binder.setClickAction(new DownloadRunnable(CustomAppAd.this,app));
            binder.setPreBindCallback(new AppTipRunnable(CustomAppAd.this,app));
            bindToListeners(binder);
        } else {
            notifyFailed();
        }
    }

    private void notifyFailed() {
        for (AdListener2 listener : listeners) {
            listener.onAdFailed(0);
        }
    }

    private void bindToListeners(AppViewBinder binder) {
        if (view != null) {
            binder.bind(view);
        }
        for (AdListener2 listener : listeners) {
            if (listener instanceof AdDataListener) {
                ((AdDataListener) listener).onAdDataLoaded(binder);
            }
        }
    }

    final void refresh() {
        for (AdListener2 listener : listeners) {
            listener.onAdClicked();
        }
        load();
    }

    @Override
    public synchronized void setListener(AdListener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void show() {

    }

    @Override
    public synchronized void destroy() {
        if (listeners != null) {
            listeners.clear();
        }
    }
}
