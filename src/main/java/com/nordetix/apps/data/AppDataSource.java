package com.nordetix.apps.data;

import com.nordetix.apps.bean.AndroidApp;

import java.util.List;

/**
 * Storage contract for the app list: replace all saved apps, or read them all back.
 */
public interface AppDataSource {

    public abstract void saveApps(List<AndroidApp> apps);

    public abstract List<AndroidApp> getApps();

}
