/*
 * Robolectric tests of the ad and house-app features against a local content server: full-screen
 * and popup ads with their daily limits, the house native ad, the more-apps list and the update
 * dialog. Each test starts a fresh server, and teardown stops it; tests that take the server down
 * themselves set the field to null so teardown skips it. Ad managers are built through one helper
 * that records every listener callback as a string in events. The tests wait on that list, on
 * dialogs or on adapters before they assert.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.ad.AdLoadingActivity;
import com.nordetix.ad.AdManager;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.callback.AdListener3;
import com.nordetix.ad.widget.AppPopupDialog;
import com.nordetix.apps.applist.RCAppListActivity;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.data.AppRepository;
import com.nordetix.apps.update.CheckUpdateTask;
import com.nordetix.apps.update.UpdateCheckMode;
import com.nordetix.contentserver.AppConfigHandler;
import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.MainVenusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAppsTest {
    private ContentServer server;
    /**
     * Listener callbacks in arrival order, such as "loaded", "closed" or "error " followed by the
     * code; tests clear it before a step whose events they compare exactly.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        // Some tests stop the server themselves and null the field, so teardown must not stop it a
        // second time.
        if (server != null) {
            server.stop();
        }
    }

    /** The house apps, as the table holds them: Beauty Cam is installed, Collage costs money. */
    private static void saveHouseApps(Application app) {
        // Writes three apps through the repository's data source, which the popup, native ad and
        // app list read from.
        AppRepository.getDataSource(app).saveApps(Arrays.asList(
                new AndroidApp(11, "Beauty Cam", "com.nordetix.beautycam", "http://img.example/11.png",
                        "http://img.example/11d.png", "Selfies", 5, "0", 9, "photo", 1001, "http://store.example/11"),
                new AndroidApp(12, "Collage", "com.nordetix.collage", "http://img.example/12.png",
                        "http://img.example/12d.png", "Grids", 4, "$1.99", 3, "photo", 1001, "http://store.example/12"),
                new AndroidApp(13, "Sketch", "com.nordetix.sketch", "http://img.example/13.png",
                        "http://img.example/13d.png", "Pencil", 4, "0", 1, "photo", 1000, "http://store.example/13")));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.nordetix.beautycam";
        // Registering a package with the shadow package manager makes the app see it as installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
    }

    private AdManager adManager(MainVenusActivity home, AdSize size) throws Exception {
        // The listener is set before init, so no callback fired while loading is missed.
        AdManager manager = new AdManager(home, size, false);
        manager.setListener(new AdListener3() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdLoadFailed(int errorCode) { events.add("loadFailed " + errorCode); }
            public void onAdError(int errorCode) { events.add("error " + errorCode); }
        });
        manager.init();
        return manager;
    }

    @Test
    public void interstitialShowsOnThePopupRequest() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        AdManager manager = adManager(home, AdSize.ADMOB_FULL_SCREEN);
        // The test blocks until the ad reports it has loaded, and only then checks that nothing
        // has closed it yet.
        HomeScreenTest.waitFor(() -> events.contains("loaded"));
        assertFalse(events.contains("closed"));
        // The blank ad shows (and closes) once the screen asks for it.
        manager.onPause();
        assertTrue(events.contains("closed"));

        // The loading screen shown before an interstitial ignores back and goes when covered.
        org.robolectric.android.controller.ActivityController<AdLoadingActivity> loading =
                Robolectric.buildActivity(AdLoadingActivity.class).setup();
        // A back press must leave the loading screen open, while pausing it must finish it.
        loading.get().onBackPressed();
        assertFalse(loading.get().isFinishing());
        loading.pause();
        assertTrue(loading.get().isFinishing());
    }

    @Test
    public void serverDayLimitStopsTheNextInterstitial() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        // The server allows three full-screen ads a day.
        for (int shown = 0; shown < 3; shown++) {
            events.clear();
            AdManager manager = adManager(home, AdSize.ADMOB_FULL_SCREEN);
            HomeScreenTest.waitFor(() -> events.contains("loaded"));
            manager.onPause();
            assertTrue(events.contains("closed"));
            // Each manager is destroyed before the next is built, so only the shown count carries
            // over between rounds.
            manager.destroy();
        }
        events.clear();
        AdManager manager = adManager(home, AdSize.ADMOB_FULL_SCREEN);
        // After three shows the fourth manager reports error 1111 instead of loading.
        HomeScreenTest.waitFor(() -> events.contains("error 1111"));
        manager.onPause();
        // The exact list shows that pausing a limited manager neither shows nor closes an ad.
        assertEquals(Arrays.asList("error 1111"), events);
        manager.destroy();
        // The count starts again on the next day.
        android.content.SharedPreferences counts = home.getSharedPreferences("placement_preference", 0);
        // Pulling the stored last-shown time back by one day (86,400,000 ms) makes the next
        // manager count as being on a new day.
        counts.edit().putLong("last_shown_time", counts.getLong("last_shown_time", 0) - 24 * 60 * 60 * 1000L).commit();
        events.clear();
        adManager(home, AdSize.ADMOB_FULL_SCREEN);
        HomeScreenTest.waitFor(() -> events.contains("loaded"));
    }

    @Test
    public void housePopupUsesServerLimitAndOpensTheAppsUrl() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        saveHouseApps(home.getApplication());
        for (int shown = 0; shown < 2; shown++) {
            // Each round asserts the same app name and store link, so repeating the popup must not
            // change which app it offers.
            AdManager manager = adManager(home, AdSize.CUSTOM_POPUP);
            manager.onPause();
            HomeScreenTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppPopupDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog popup = ShadowDialog.getLatestDialog();
            // Beauty Cam is installed and Sketch not offered: the popup shows Collage.
            assertEquals("Collage", ((TextView) popup.findViewById(R.id.tv_app_name)).getText().toString());
            // Tapping the popup body opens the app's store URL as an activity's data.
            popup.findViewById(R.id.view_click).performClick();
            assertEquals("http://store.example/12", shadowOf(home).getNextStartedActivity().getDataString());
            popup.findViewById(R.id.ib_close).performClick();
            assertFalse(popup.isShowing());
            manager.destroy();
        }
        // The server allows two popups a day: the third manager reports the limit.
        AdManager manager = adManager(home, AdSize.CUSTOM_POPUP);
        manager.onPause();
        HomeScreenTest.waitFor(() -> events.contains("error 1111"));
        // At the limit, error 1111 is reported and the last popup stays closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAdServerThePopupFallsBackToTheDefaultConfig() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        saveHouseApps(home.getApplication());
        // The port is read before the server stops so that it can be set again afterwards.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        server = null;
        // HTTP still goes to the same local port, where no server is listening now.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        try {
            // The default config allows three popups a day.
            for (int shown = 0; shown < 3; shown++) {
                AdManager manager = adManager(home, AdSize.CUSTOM_POPUP);
                manager.onPause();
                HomeScreenTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppPopupDialog
                        && ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().findViewById(R.id.ib_close).performClick();
                manager.destroy();
            }
            AdManager manager = adManager(home, AdSize.CUSTOM_POPUP);
            // Here error 1111 arrives without onPause being called.
            HomeScreenTest.waitFor(() -> events.contains("error 1111"));
        } finally {
            // Both properties are cleared even if the test fails, so later tests do not inherit
            // the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void houseNativeAdBindsTheAppAndATapOpensIt() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        saveHouseApps(home.getApplication());
        final List<com.nordetix.ad.bean.ViewClickListener> binders = new ArrayList<>();
        // A native listener is used instead of the helper because the ad comes back as a binder
        // rather than as a shown view.
        AdManager manager = new AdManager(home, AdSize.CUSTOM_NATIVE, false);
        manager.setListener(new com.nordetix.ad.callback.NativeAdListener() {
            public void onNativeAdLoaded(com.nordetix.ad.bean.ViewClickListener binder) { binders.add(binder); }
            public void onAdLoaded() { }
            public void onAdFailed() { }
            public void onAdClosed() { }
            public void onAdLoadFailed(int errorCode) { events.add("loadFailed " + errorCode); }
            public void onAdError(int errorCode) { events.add("error " + errorCode); }
        });
        manager.init();
        HomeScreenTest.waitFor(() -> binders.size() == 1);
        // The app's own view: a title in a frame. The popup's app (Collage) is not repeated.
        android.widget.FrameLayout view = new android.widget.FrameLayout(home);
        TextView title = new TextView(home);
        // The title takes the id that the binder looks up in the host's view.
        title.setId(R.id.facebook_native_ad_title);
        view.addView(title);
        ((com.nordetix.ad.bean.AppViewBinder) binders.get(0)).bind(view);
        // The binder fills the title with the third saved app's name, and tapping it opens that
        // app's store URL.
        assertEquals("Sketch", title.getText().toString());
        title.performClick();
        assertEquals("http://store.example/13", shadowOf(home).getNextStartedActivity().getDataString());
        // After the tap a second binder has arrived.
        assertEquals(2, binders.size());
        List<String> umeng = new ArrayList<>();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("Umeng")) {
            umeng.add(item.msg);
        }
        // The log messages under the ad tag must include an impression line and a click line
        // naming the app.
        assertTrue(umeng.toString(), umeng.containsAll(Arrays.asList("C_Native=imp_native_Sketch", "C_Native=c_native_Sketch")));
    }

    @Test
    public void moreAppsListPutsInstalledAppsLast() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        // The home grid is first allowed to fill from the server, and only then are the house apps
        // saved, so the list shows these three.
        HomeScreenTest.waitFor(() -> grid.getAdapter().getCount() > 8);
        saveHouseApps(home.getApplication());
        RCAppListActivity list = Robolectric.buildActivity(RCAppListActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.pull_refresh_list);
        HomeScreenTest.waitFor(() -> listView.getAdapter() != null);
        assertEquals(3, listView.getAdapter().getCount());
        String[] names = new String[3];
        String[] labels = new String[3];
        for (int i = 0; i < 3; i++) {
            android.view.View row = listView.getAdapter().getView(i, null, listView);
            names[i] = ((TextView) row.findViewById(R.id.adapter_tv_name)).getText().toString();
            labels[i] = ((TextView) row.findViewById(R.id.adapter_tv_free)).getText().toString();
        }
        // The installed app sorts last and is labelled Open; the others show their price, or Free
        // when the price is "0".
        assertEquals(Arrays.asList("Collage", "Sketch", "Beauty Cam"), Arrays.asList(names));
        assertEquals(Arrays.asList("$1.99", "Free", "Open"), Arrays.asList(labels));

        // Clicking an app that is not installed opens its store URL.
        listView.performItemClick(null, 1, 1);
        assertEquals("http://store.example/13", shadowOf(list).getNextStartedActivity().getDataString());
        // An installed app is launched instead.
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.nordetix.beautycam";
        launcher.activityInfo.name = "com.nordetix.beautycam.Main";
        // A launcher activity is registered for the installed package, so clicking it starts that
        // activity instead of the store.
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.nordetix.beautycam"), launcher);
        listView.performItemClick(null, 2, 2);
        assertEquals("com.nordetix.beautycam.Main", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.iv_main_back).performClick();
        assertTrue(list.isFinishing());
    }

    private AlertDialog checkUpdate(MainVenusActivity home, UpdateCheckMode mode) throws Exception {
        // The previous dialog is remembered, so an older dialog is never mistaken for the one this
        // check shows.
        Dialog before = ShadowDialog.getLatestDialog();
        final CheckUpdateTask task = new CheckUpdateTask(home, mode);
        task.execute();
        HomeScreenTest.waitFor(() -> task.getStatus() == android.os.AsyncTask.Status.FINISHED);
        // Idling the main looper runs the work the task posted, which shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest != null && latest.isShowing() ? (AlertDialog) latest : null;
    }

    @Test
    public void optionalUpdateShowsOnceADayAndLaterWaits() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        AlertDialog dialog = checkUpdate(home, UpdateCheckMode.AUTO);
        assertEquals("Faster filters and new frames.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting opens a URL that contains the app's package name and closes the dialog.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(home.getPackageName()));
        assertFalse(dialog.isShowing());
        // Once a day in AUTO mode; asking by hand always shows it.
        assertNull(checkUpdate(home, UpdateCheckMode.AUTO));
        dialog = checkUpdate(home, UpdateCheckMode.HAND);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "Later" holds this version back from AUTO checks on the next days too.
        home.getSharedPreferences("appupdate", 0).edit().putLong("lastattentiontime", 0).commit();
        // Resetting the stored attention time removes the once-a-day gate, yet AUTO still shows
        // nothing after Later.
        assertNull(checkUpdate(home, UpdateCheckMode.AUTO));
    }

    @Test
    public void forcedUpdateStaysUpAndBackLeaves() throws Exception {
        // The server is told to publish a required update with this message before the home screen
        // starts.
        AppConfigHandler.publish(1001, 3, "2.0", true, "en", "This version is required.");
        MainVenusActivity home = HomeScreenTest.startHome();
        AlertDialog dialog = checkUpdate(home, UpdateCheckMode.AUTO);
        assertEquals("This version is required.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(home.getPackageName()));
        // Accepting a forced update opens the store but leaves the dialog up.
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A back press on the forced dialog finishes the home screen.
        assertTrue(home.isFinishing());

        // The forced update is kept: the next start shows it before the server answers.
        server.stop();
        // Nulling the field keeps teardown from stopping the server again.
        server = null;
        MainVenusActivity again = Robolectric.buildActivity(MainVenusActivity.class).setup().get();
        // Only the constructor runs, without execute, yet the kept forced update must already be
        // showing.
        new CheckUpdateTask(again, UpdateCheckMode.AUTO);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This version is required.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
