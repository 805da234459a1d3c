/*
 * Entry point for the app data: hands out the shared database and picks the next ad app and the
 * popup app with AppPicker. A static lastAd is chosen once per process from the last popup id and
 * passed into each ad pick.
 */
package com.nordetix.apps.data;

import android.content.Context;
import android.util.Log;

import com.nordetix.apps.MoreAppPrefs;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.recommend.AppPicker;

import java.util.List;

public class AppRepository {
    private static AndroidApp lastAd;

    private static synchronized void initAds(Context context, List<AndroidApp> apps) {
        if (lastAd == null) {
            int position = MoreAppPrefs.getLastPopupAppId(context);
            loadAd(context, apps, position);
        }
    }

    private static void loadAd(Context context, List<AndroidApp> apps, int lastId) {
        if (lastAd == null) {
            lastAd = AppPicker.pickApp(context, lastId, apps, true, null);
        }
    }

    public static final AppDataSource getDataSource(Context context) {
        AppDataSource dataSource = AppDatabase.getInstance(context);
        return dataSource;
    }

    /**
     * Picks an app using the last ad id and the cached lastAd, saves the chosen id for the next
     * call, and falls back to the first stored app when nothing is picked; with no stored apps it
     * returns null.
     */
    public static AndroidApp nextAd(Context context) {
        int position = MoreAppPrefs.getLastAdAppId(context);
        AppDataSource dataSource = getDataSource(context);
        List<AndroidApp> apps = dataSource.getApps();
        initAds(context, apps);
        AndroidApp app = AppPicker.pickApp(context, position,
                apps, false, lastAd);
        if (app != null) {
            Log.e("AD", "last ad id is " + position + "....this time ad id is " + app.getAppId());
            MoreAppPrefs.setLastAdAppId(context, app.getAppId());
        } else if (apps != null && apps.size() > 0) {
            app = apps.get(0);
        }
        return app;
    }

    /**
     * Unlike nextAd, this does not save the chosen id.
     */
    public static AndroidApp getPopupApp(Context context) {
        int position = MoreAppPrefs.getLastPopupAppId(context);
        AppDataSource dataSource = getDataSource(context);
        List<AndroidApp> apps = dataSource.getApps();
        // Fills lastAd if it is still unset, using the same popup id that initAds uses.
        loadAd(context, apps, position);
        AndroidApp app = AppPicker.pickApp(context, position, apps,
                true, null);
        return app;
    }
}
