/*
 * Covers the home screen reached through the launcher: its tabs, the filter grid built from server
 * plugins and packaged categories, the fallback when the server cannot be reached, the wallpaper
 * list opening a store page, and the photo tab's select-and-delete flow. A content server is
 * started for each test. The other test classes reuse startHome and waitFor. waitFor polls a
 * condition while draining the main looper, so results that background work posts back are
 * delivered between polls.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.activity.FlashActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.imagespick.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The field may be null: the server-failure test stops the server and clears this field before
     * starting a new one.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        // If the failure test stops between the stop and the restart, no server is running, so the
        // null check skips the stop.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
    }

    /** Starts the program the way a user does: the launcher, then the home screen it opens. */
    static MainVenusActivity startHome() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // The launcher activity only records the intent it starts, and the next line checks that
        // it targets the home activity.
        Intent home = shadowOf(flash).getNextStartedActivity();
        assertEquals(MainVenusActivity.class.getName(), home.getComponent().getClassName());
        // Running two seconds of delayed main-looper tasks lets the launcher finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(flash.isFinishing());
        // The home screen is built from the launcher's own intent, so it gets whatever extras the
        // launcher added.
        return Robolectric.buildActivity(MainVenusActivity.class, home).setup().get();
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Up to 200 polls with 25 ms sleeps, about five seconds plus idle time, before the last
        // check.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is evaluated once more so a timeout fails with "timed out" instead of
        // passing silently.
        assertTrue("timed out", condition.call());
    }

    @Test
    public void launcherOpensHomeWithThreeTabs() {
        MainVenusActivity home = startHome();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Filter", tabs.getTabAt(0).getText().toString());
        assertEquals("My Photos", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void filterTabListsServerPluginsAndPackagedCategories() throws Exception {
        MainVenusActivity home = startHome();
        final GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        waitFor(() -> grid.getAdapter().getCount() == 2 + FilterConstants.PACKAGED_FILTERS.length);
        // The first two grid items are server plugin categories, and the first is named Film.
        assertEquals("Film", ((com.nordetix.venus.bean.FilterPluginCategory) grid.getAdapter().getItem(0)).getName());

        // A packaged category opens the preview screen with that category.
        grid.performItemClick(null, 2, 2);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(FilterPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getSerializableExtra(FilterPreviewActivity.EXTRA_FILTER)
                instanceof com.nordetix.venus.bean.PackagedFilterCategory);
    }

    @Test
    public void filterTabShowsToastAndCachedListWhenServerFails() throws Exception {
        MainVenusActivity home = startHome();
        final GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        // The server goes away: requests reach a closed port.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        server = null;
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);

        // A second home activity is built directly, skipping the launcher, to trigger a new load.
        MainVenusActivity again = Robolectric.buildActivity(MainVenusActivity.class).setup().get();
        final GridView grid2 = (GridView) again.findViewById(R.id.id_gridView);
        waitFor(() -> "Load Fail.".equals(ShadowToast.getTextOfLatestToast()));
        // The plugins cached by the first load still fill the grid alongside the packaged
        // categories.
        assertEquals(2 + FilterConstants.PACKAGED_FILTERS.length, grid2.getAdapter().getCount());
        // With nothing cached, the packaged categories still show.
        MyApplication.getInstance().cacheManager.clear();
        ShadowToast.reset();
        GridView grid3 = (GridView) Robolectric.buildActivity(MainVenusActivity.class).setup().get().findViewById(R.id.id_gridView);
        waitFor(() -> "Load Fail.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FilterConstants.PACKAGED_FILTERS.length, grid3.getAdapter().getCount());
        // A new server is started so the @After method has a live one to stop.
        server = ContentServer.start();
    }

    @Test
    public void livePaperTapOpensStorePage() {
        MainVenusActivity home = startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) home.findViewById(R.id.id_listView);
        // The wallpaper tab lists five entries.
        assertEquals(5, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Cars HD", ((TextView) row.findViewById(R.id.id_txt_item_livepaper)).getText().toString());
        row.findViewById(R.id.id_viewGroup_item_livepaper).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.nordetix.carlivewp", store.getDataString());
    }

    @Test
    public void photoTabListsSavedPhotosAndDeletesSelectedAfterConfirmation() throws Exception {
        // Two empty JPEG-named files and a text file go into the photo folder. The dates 1,000,000
        // and 2,000,000 ms fix their order, and the text file checks that only .jpg files are
        // listed.
        File dir = new File(Environment.getExternalStorageDirectory(), "Venus");
        dir.mkdirs();
        File older = new File(dir, "1.jpg");
        File newer = new File(dir, "2.jpg");
        new FileOutputStream(older).close();
        new FileOutputStream(newer).close();
        older.setLastModified(1000000L);
        newer.setLastModified(2000000L);
        new FileOutputStream(new File(dir, "notes.txt")).close();

        MainVenusActivity home = startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) home.findViewById(R.id.gv_photos);
        assertEquals(2, grid.getAdapter().getCount());
        // Newest first: 2.jpg, modified later, is row 0.
        assertEquals(newer.getPath(), grid.getAdapter().getItem(0));

        // Long press enters select mode; a tap checks the photo; the FAB asks, then deletes.
        android.view.View row = grid.getAdapter().getView(0, null, grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, row, 0, 0);
        // A photo checked before back or a second long press left select mode is not deleted later.
        grid.getOnItemClickListener().onItemClick(grid, grid.getChildAt(1), 1, 1);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The long press enters select mode again, and the check must not have carried over.
        grid.getOnItemLongClickListener().onItemLongClick(grid, row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.getOnItemClickListener().onItemClick(grid, grid.getChildAt(1), 1, 1);
        // A second long press leaves select mode, dropping the row 1 check made just before.
        grid.getOnItemLongClickListener().onItemLongClick(grid, row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Entering select mode once more starts with nothing checked.
        grid.getOnItemLongClickListener().onItemLongClick(grid, row, 0, 0);
        row = grid.getAdapter().getView(0, null, grid);
        // Only row 0, the newer photo, is checked when the delete button is pressed.
        grid.getOnItemClickListener().onItemClick(grid, row, 0, 0);
        home.findViewById(R.id.fab).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The prompt counts just the one checked photo.
        assertEquals("Delete 1 photos?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, grid.getAdapter().getCount());
    }
}
