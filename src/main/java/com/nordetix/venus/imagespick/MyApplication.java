package com.nordetix.venus.imagespick;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: a process-wide Context and an in-memory cache of loaded lists.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public final Map<String, Object> cacheManager = new HashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoaderHelper.getInstance();
    }
}
