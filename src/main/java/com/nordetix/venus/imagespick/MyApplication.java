package com.nordetix.venus.imagespick;

import android.app.Application;

import com.nordetix.nocrop.fontupdate.FontUpdateManager;
import com.nordetix.nocrop.manager.FontManager;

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
        // The built-in fonts go to the font folder and the database, and the daily new-font check
        // runs, before any screen lists the fonts.
        FontManager.getInstance().init(this);
        FontUpdateManager.getInstance().checkUpdate();
    }
}
