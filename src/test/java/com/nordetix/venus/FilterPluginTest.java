/*
 * Robolectric tests for filter categories supplied by another installed app, and for the ad dialog
 * on the filter preview screen. installFilmPlugin builds the plugin's resource package with aapt
 * when needed. It then registers a package, its Resources and a bindable service with
 * Robolectric's shadows. openFilmPreview taps the first category on the home filter tab and builds
 * the preview activity from the intent it starts. Helpers wait until the shown bitmap changes or
 * its centre pixel matches a sepia computation. Ad events are counted from log output or recorded
 * by an interstitial listener.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.adnew.listener.InterstitialListener;
import com.nordetix.adnew.manager.InterstitialManager;
import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.widget.HListView;

/**
 * Filter plugins (another app: here the stand-in plugin of stubs/, built with aapt and installed
 * in Robolectric's package manager) and the ads of the preview screen's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterPluginTest {
    /**
     * Package name under which the plugin is installed, its resources are registered and its
     * service is bound.
     */
    static final String FILM = "com.nordetix.filterplugin.film";
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        // The interstitial manager is a shared instance, so a listener set by one test is removed
        // before the next.
        InterstitialManager.getInstance().setInterstitialListener(null);
    }

    /** Installs the stand-in plugin app: its package, its resources, and its bindable service. */
    static void installFilmPlugin() throws Exception {
        // Built once and reused by later calls and runs; an existing file is never rebuilt, so it
        // must be deleted for edits under stubs/ to take effect.
        File apk = new File("target/plugin/film.apk");
        if (!apk.exists()) {
            apk.getParentFile().mkdirs();
            String dir = "stubs/com/nordetix/filterplugin/app/";
            // Packages the manifest and res folder against the framework resources at a fixed
            // path; a nonzero exit code fails the test.
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir + "AndroidManifest.xml", "-S", dir + "res",
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
            assertEquals(0, aapt.waitFor());
        }
        PackageInfo info = new PackageInfo();
        info.packageName = FILM;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = FILM;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        // The label "Film" is what the category name and the preview title are checked against.
        info.applicationInfo.nonLocalizedLabel = "Film";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Created and filled through reflection, since the AssetManager constructor and
        // addAssetPath are not in the public SDK.
        AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getAbsolutePath());
        Resources own = RuntimeEnvironment.getApplication().getResources();
        // Uses the app's own display metrics and configuration, registered under the plugin's
        // package name in the shadow package manager's resource map.
        ShadowPackageManager.resources.put(FILM, new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));
        // Binding to the plugin's FilterService component returns the binder of a FilterService
        // set up by Robolectric in this process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(FILM, "com.nordetix.filterplugin.FilterService"),
                Robolectric.setupService(com.nordetix.filterplugin.FilterService.class).onBind(null));
    }

    /** Home, filter tab, tap on the server's first plugin (Film): the preview screen it opens. */
    static FilterPreviewActivity openFilmPreview(MainVenusActivity home) throws Exception {
        final GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        // The grid fills asynchronously; the wait ends at its full count, two entries more than
        // the packaged categories.
        HomeScreenTest.waitFor(() -> grid.getAdapter().getCount() == 2 + FilterConstants.PACKAGED_FILTERS.length);
        grid.performItemClick(null, 0, 0);
        // Peeked, not taken, so a later getNextStartedActivityForResult can still read this intent
        // and deliver a result back to home.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        FilterPreviewActivity preview = Robolectric.buildActivity(FilterPreviewActivity.class, intent).setup().get();
        assertEquals("Film", preview.getTitle().toString());
        return preview;
    }

    static Bitmap shown(FilterPreviewActivity preview) {
        // Assumes the preview's drawable is a BitmapDrawable; any other type fails the cast.
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.id_preview_image)).getDrawable()).getBitmap();
    }

    static void waitForImage(final FilterPreviewActivity preview, final Bitmap old) throws Exception {
        // Compares by reference, so it ends when a new Bitmap object is shown, whatever its
        // pixels.
        HomeScreenTest.waitFor(() -> shown(preview) != old);
    }

    /** Waits until the screen shows the plugin's first filter (Sepia) on the sample picture. */
    static void waitForSepia(final FilterPreviewActivity preview) throws Exception {
        // Only the centre pixel is compared, at the sample's coordinates, so the shown image must
        // keep the sample's size.
        Bitmap sample = BitmapFactory.decodeResource(preview.getResources(), R.drawable.filter_preview_sample);
        final int x = sample.getWidth() / 2, y = sample.getHeight() / 2, expected = sepia(sample.getPixel(x, y));
        HomeScreenTest.waitFor(() -> shown(preview).getPixel(x, y) == expected);
    }

    /** The stand-in plugin's Sepia matrix applied to one colour, as the screen must show it. */
    static int sepia(int c) {
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        return Color.rgb(Math.min(255, Math.round(0.393f * r + 0.769f * g + 0.189f * b)),
                Math.min(255, Math.round(0.349f * r + 0.686f * g + 0.168f * b)),
                Math.min(255, Math.round(0.272f * r + 0.534f * g + 0.131f * b)));
    }

    @Test
    public void installedPluginIsListedAndItsFiltersRenderThroughItsService() throws Exception {
        installFilmPlugin();
        MainVenusActivity home = HomeScreenTest.startHome();

        // The category manager lists the installed plugin ahead of the packaged categories.
        FilterCategoryManager manager = FilterCategoryManager.getInstance();
        // Must run before getCategories so that the installed plugin is part of the list.
        manager.loadInstalledPlugins(home);
        List<FilterCategory> categories = manager.getCategories();
        assertEquals(1 + FilterConstants.PACKAGED_FILTERS.length, categories.size());
        assertEquals(FILM, ((FilterPluginCategory) categories.get(0)).getPackageName());
        assertEquals("Film", manager.getCategoryName(home, categories.get(0)));
        assertTrue(categories.get(1) instanceof PackagedFilterCategory);

        FilterPreviewActivity preview = openFilmPreview(home);
        // Bound to the plugin's service, the screen shows its first filter at full strength.
        waitForSepia(preview);
        Bitmap sepia = shown(preview);
        // Centre of the shown bitmap, reused below to compare it with the next filter's output.
        int x = sepia.getWidth() / 2, y = sepia.getHeight() / 2;

        // Its strip holds the plugin's five filters under the names the plugin gives them.
        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);
        assertEquals(5, strip.getAdapter().getCount());
        assertEquals("Mono", ((TextView) strip.getChildAt(1).findViewById(R.id.id_name_tv)).getText().toString());
        strip.performItemClick(strip.getChildAt(1), 1, 1);
        waitForImage(preview, sepia);
        int mono = shown(preview).getPixel(x, y);
        // Equal red, green and blue at the centre pixel mean the Mono filter produced grey.
        assertEquals(Color.red(mono), Color.green(mono));
        assertEquals(Color.green(mono), Color.blue(mono));
    }

    @Test
    public void pluginNotInstalledFailsToApplyUntilItsInstallIsBroadcast() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        FilterPreviewActivity preview = openFilmPreview(home);
        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);
        // The server's three preview images; no plugin service is bound, so a tap cannot filter.
        assertEquals(3, strip.getAdapter().getCount());
        Bitmap sample = shown(preview);
        strip.performItemClick(strip.getChildAt(0), 0, 0);
        HomeScreenTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The filter could not be applied.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(preview) == sample);

        // The plugin is installed: its broadcast rebuilds the strip and binds the service.
        installFilmPlugin();
        // The package-added broadcast carries the plugin's package URI; the screen reacts by
        // rebuilding its strip to five items and binding the service.
        preview.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.nordetix.filterplugin.film")));
        HomeScreenTest.waitFor(() -> strip.getAdapter().getCount() == 5);
        waitForSepia(preview);
    }

    @Test
    public void lockedPluginFilterOpensAdDialogAndTheRewardedVideoUnlocksIt() throws Exception {
        installFilmPlugin();
        FilterPreviewActivity preview = openFilmPreview(HomeScreenTest.startHome());
        waitForSepia(preview);
        Bitmap first = shown(preview);
        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);

        // Filter 3 carries the badge: a tap asks for an ad instead of filtering.
        assertTrue(strip.getChildAt(3).findViewById(R.id.id_download_badge).isShown());
        strip.performItemClick(strip.getChildAt(3), 3, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shown(preview) == first);
        // Cleared so that the counts below cover only the ads shown from this dialog.
        ShadowLog.clear();
        dialog.findViewById(R.id.id_btn_video).performClick();
        assertFalse(dialog.isShowing());
        // One show and one hide log entry: the rewarded video played once and closed.
        assertEquals(1, count("Reward onShow"));
        assertEquals(1, count("Reward onHide"));
        // The unlock is stored as a boolean under the key Film3 in the prefs file.
        assertTrue(SharedPrefsUtils.getBoolean(preview, "prefs", "Film3", false));

        // Filter 4 at once: the next video is still being fetched, so none shows; the filter unlocks.
        strip.performItemClick(strip.getChildAt(4), 4, 4);
        // The second video is still loading, so no second show is logged, yet Film4 is unlocked
        // all the same.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_video).performClick();
        assertEquals(1, count("Reward onShow"));
        assertTrue(SharedPrefsUtils.getBoolean(preview, "prefs", "Film4", false));
        waitForImage(preview, first);
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs, the strip is redrawn and filter 3 no longer shows its badge.
        assertFalse(strip.getChildAt(3).findViewById(R.id.id_download_badge).isShown());
    }

    @Test
    public void interstitialButtonShowsTheAdAndReturningHomeShowsTheNextOnceLoaded() throws Exception {
        installFilmPlugin();
        MainVenusActivity home = HomeScreenTest.startHome();
        final List<String> events = new ArrayList<>();
        InterstitialManager.getInstance().setInterstitialListener(new InterstitialListener() {
            public void onReadyToShow() { events.add("ready"); }
            public void onWillShow() { events.add("show"); }
            public void onWillOpenLandingPage() { events.add("landing"); }
            public void onWillClose() { events.add("close"); }
            public void onFailedToLoadAd() { events.add("failed"); }
        });
        FilterPreviewActivity preview = openFilmPreview(home);
        // Reads the preview intent peeked by openFilmPreview, so that a result can be delivered to
        // home for it later.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        waitForSepia(preview);
        // Drops events from ad loading up to now, so that only the dialog's and the return's
        // events are compared.
        events.clear();

        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);
        strip.performItemClick(strip.getChildAt(2), 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_interstitial).performClick();
        assertEquals("[show, close]", events.toString());
        assertTrue(SharedPrefsUtils.getBoolean(preview, "prefs", "Film2", false));

        // Back home at once: the next interstitial is not loaded yet; it shows as soon as it is.
        preview.finish();
        // Finishing the preview and delivering RESULT_CANCELED to home mimics coming back from the
        // preview.
        shadowOf(home).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("[show, close]", events.toString());
        // Running queued main-thread work completes the next load; the ad then shows and closes,
        // and two later loads report ready.
        shadowOf(Looper.getMainLooper()).idle();
        // Loaded, it shows by itself; then the one after it loads.
        assertEquals("[show, close, show, close, ready, ready]", events.toString());
    }

    /**
     * Counts the log entries under the ad library's tag whose message begins with the given text.
     */
    private static int count(String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("smaato")) {
            if (item.msg.startsWith(message)) {
                n++;
            }
        }
        return n;
    }
}
