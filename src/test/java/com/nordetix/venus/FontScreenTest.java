/*
 * Exercises the font manager screen against a local content server: the download tab list, a
 * download, an MD5 mismatch, cancel, delete, leaving during a download, a failed list, and too
 * little storage. It also checks two pieces of start-up work: the built-in font copy and the daily
 * new-font check. A custom application mounts external storage before the real start-up runs. The
 * font managers are process singletons. So the server is started once per class after the
 * update-check singleton is cleared, and before each test the gallery singleton, download records,
 * database rows and saved files of the server's fonts are wiped. Helpers open the screen, read and
 * tap grid rows, switch to the my-fonts page and confirm dialogs.
 */
package com.nordetix.venus;

import static com.nordetix.venus.HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.contentserver.FontHandler;
import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.fontupdate.FontUpdateManager;
import com.nordetix.nocrop.manager.FontGalleryManager;
import com.nordetix.nocrop.manager.FontManager2;
import com.nordetix.nocrop.manager.MDownloadKeeping;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** The font manager screen, as the editor's font picker opens it (request 18), and the fonts' start-up work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FontScreenTest.DeviceWithStorage.class)
public class FontScreenTest {
    /** The program on a device whose external storage is mounted when the program starts. */
    public static class DeviceWithStorage extends MyApplication {
        @Override
        public void onCreate() {
            // This must run before super.onCreate so the application's start-up work sees mounted
            // storage.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // The arguments are the total, free and available block counts: 1 << 20 = 1048576
            // blocks, with 1 << 19 = 524288 free and available, half the device.
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
            super.onCreate();
        }
    }

    /**
     * Static because one server serves the whole class and must exist before the application
     * starts.
     */
    private static ContentServer server;

    /** Started before the application, whose start asks the server for new fonts. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
        // An earlier test class may have left the singleton's check running on its discarded looper.
        Field check = FontUpdateManager.class.getDeclaredField("instance");
        check.setAccessible(true);
        // The static instance field is set to null reflectively, dropping the object left by
        // earlier classes.
        check.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The managers are process singletons: each test starts from a fresh gallery and no downloaded server fonts. */
    @Before
    public void forgetEarlierTests() throws Exception {
        Field gallery = FontGalleryManager.class.getDeclaredField("instance");
        gallery.setAccessible(true);
        gallery.set(null, null);
        // Download records keyed by font id would otherwise keep DOWNOK or DOWNFAIL modes from
        // earlier tests and satisfy the waits below at once.
        MDownloadKeeping.getInstance().clear();
        // Waits for the font manager's copy to finish before the font folder and database are
        // changed.
        waitFor(() -> !fontManagerCopying());
        for (String[] font : FontHandler.FONTS) {
            // Column 0 of each server font is its id, parsed to the integer key the database uses.
            FontBean bean = CollageDatabase.getInstance(MyApplication.getInstance()).queryFontById(Integer.parseInt(font[0]));
            if (bean != null) {
                CollageDatabase.getInstance(MyApplication.getInstance()).getWritableDatabase()
                        .delete("font", "font_id=?", new String[]{font[0]});
            }
            // Column 2 is the saved file name; delete simply returns false when the file is
            // absent.
            new File(PathConfig.FONT_SAVE_DIR + font[2]).delete();
        }
    }

    private static boolean fontManagerCopying() throws Exception {
        // The private copying flag is read reflectively from the font manager singleton.
        Field copying = com.nordetix.nocrop.manager.FontManager.class.getDeclaredField("copying");
        copying.setAccessible(true);
        return copying.getBoolean(com.nordetix.nocrop.manager.FontManager.getInstance());
    }

    /** Opens the screen as the editor's font picker does, once the download tab lists its rows. */
    private static FontActivity openFontScreen(int rows) throws Exception {
        FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().get();
        GridView grid = downloadGrid(activity);
        // The adapter count alone is not enough: tap works on laid-out children, so at least one
        // must exist.
        waitFor(() -> grid.getAdapter().getCount() == rows && grid.getChildCount() > 0);
        return activity;
    }

    private static GridView downloadGrid(Activity activity) {
        return (GridView) activity.findViewById(com.nordetix.nocrop.R.id.template_gird);
    }

    private static FontBean row(GridView grid, int position) {
        return (FontBean) grid.getAdapter().getItem(position);
    }

    private static void tap(GridView grid, int position, int button) {
        // Children are indexed from the first visible row, so the adapter position is shifted by
        // it. For example, position 2 with row 0 first visible is child 2. Only rows on screen can
        // be tapped.
        grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(button).performClick();
    }

    private static GridView myFontsGrid(FontActivity activity) {
        ((ViewPager) activity.findViewById(com.nordetix.nocrop.R.id.viewpager)).setCurrentItem(1);
        // Runs the main-looper tasks posted in the next second so the second page's views exist
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return (GridView) activity.findViewById(com.nordetix.nocrop.R.id.my_template_gird);
    }

    private static void confirm() {
        // The font screen uses the framework AlertDialog, unlike the support dialog the photo tab
        // uses.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadedFontMovesToMyFontsAndTheScreenReturnsOk() throws Exception {
        FontActivity activity = openFontScreen(FontHandler.FONTS.length);
        GridView grid = downloadGrid(activity);
        assertEquals("DejaVu Serif", row(grid, 0).getDisplayName());
        StartVenus.screenshot(activity.getWindow().getDecorView(), "fonts");

        FontBean font = row(grid, 0);
        tap(grid, 0, com.nordetix.nocrop.R.id.download_button);
        // The download record is keyed by the font id as a string; DOWNOK marks a finished
        // download.
        waitFor(() -> MDownloadKeeping.getInstance().getDownloadInfo("10060").mode == MDownloadKeeping.DownMode.DOWNOK);
        File file = new File(PathConfig.FONT_SAVE_DIR + "DejaVuSerif.ttf");
        // The saved file must have the same length as the system DejaVu Serif file the server
        // sends.
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").length(), file.length());
        // A finished row swaps its download button for a use button.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(com.nordetix.nocrop.R.id.use_button).getVisibility());
        assertTrue(CollageDatabase.getInstance(activity).queryFontById(10060).isDownload());

        GridView mine = myFontsGrid(activity);
        // The contains check relies on FontBean's equals to match the row taken from the download
        // tab.
        assertTrue(listOf(mine).contains(font));
        StartVenus.screenshot(activity.getWindow().getDecorView(), "my_fonts");

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A font was added, so leaving reports RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static java.util.List<Object> listOf(GridView grid) {
        java.util.List<Object> items = new java.util.ArrayList<>();
        // This walks the adapter, not the children, so rows scrolled off screen are included.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void fileWhoseMd5DiffersFailsAndIsNotKept() throws Exception {
        FontActivity activity = openFontScreen(FontHandler.FONTS.length);
        GridView grid = downloadGrid(activity);
        // The server's file changes after the list handed out its MD5.
        String served = FontHandler.FONTS[1][3];
        // Column 3 names the file the server sends. Pointing row 1 at another file makes its bytes
        // differ from the MD5 the list already gave out.
        FontHandler.FONTS[1][3] = "DejaVuSansMono-Bold.ttf";
        try {
            tap(grid, 1, com.nordetix.nocrop.R.id.download_button);
            waitFor(() -> MDownloadKeeping.getInstance().getDownloadInfo("10061").mode == MDownloadKeeping.DownMode.DOWNFAIL);
        } finally {
            // FONTS is a static array shared by every test, so the served name is restored even if
            // the wait fails.
            FontHandler.FONTS[1][3] = served;
        }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(com.nordetix.nocrop.R.id.download_button).getVisibility());
        // A failed download leaves no database row for the font.
        assertEquals(null, CollageDatabase.getInstance(activity).queryFontById(10061));
        assertEquals(0, myFontsGrid(activity).getAdapter().getCount());

        // Nothing changed: leaving gives no result.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancelAsksThenStopsTheDownload() throws Exception {
        FontActivity activity = openFontScreen(FontHandler.FONTS.length);
        GridView grid = downloadGrid(activity);
        tap(grid, 2, com.nordetix.nocrop.R.id.download_button);
        // Idling lets the download start, so the row shows its cancel button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(com.nordetix.nocrop.R.id.cancel_button).getVisibility());
        tap(grid, 2, com.nordetix.nocrop.R.id.cancel_button);
        confirm();
        // A cancelled single download ends in DOWNFAIL, the same mode as a failed one.
        assertEquals(MDownloadKeeping.DownMode.DOWNFAIL, MDownloadKeeping.getInstance().getDownloadInfo("10062").mode);
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(com.nordetix.nocrop.R.id.download_button).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksThenPutsTheFontBackInTheDownloadTab() throws Exception {
        FontActivity activity = openFontScreen(FontHandler.FONTS.length);
        GridView grid = downloadGrid(activity);
        FontBean font = row(grid, 0);
        tap(grid, 0, com.nordetix.nocrop.R.id.download_button);
        waitFor(() -> MDownloadKeeping.getInstance().getDownloadInfo("10060").mode == MDownloadKeeping.DownMode.DOWNOK);
        // This screen finishes; the next open builds a new activity that reads the stored state.
        activity.onBackPressed();

        // Opened again, the downloaded font is only in my fonts.
        activity = openFontScreen(FontHandler.FONTS.length - 1);
        grid = downloadGrid(activity);
        assertFalse(listOf(grid).contains(font));
        GridView mine = myFontsGrid(activity);
        // The wait is for exactly one row on the page: the font just downloaded.
        waitFor(() -> mine.getAdapter().getCount() == 1 && mine.getChildCount() == 1);
        mine.getChildAt(0).findViewById(com.nordetix.nocrop.R.id.my_template_set_button).performClick();
        confirm();
        assertEquals(0, mine.getAdapter().getCount());
        assertTrue(listOf(grid).contains(font));
        // Deleting keeps the database row and sets its status to 1, instead of removing it.
        assertEquals(1, CollageDatabase.getInstance(activity).queryFontById(10060).getStatus());
        activity.onBackPressed();
        // Deleting counts as a change, so the result is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavingDuringADownloadAsksToCancelAll() throws Exception {
        FontActivity activity = openFontScreen(FontHandler.FONTS.length);
        GridView grid = downloadGrid(activity);
        tap(grid, 0, com.nordetix.nocrop.R.id.download_button);
        shadowOf(Looper.getMainLooper()).idle();
        // The top-right button asks before leaving while a download runs, so the screen stays
        // open.
        activity.findViewById(com.nordetix.nocrop.R.id.ib_right).performClick();
        assertFalse(activity.isFinishing());
        confirm();
        // Cancel-all resets the record to UNDOWN, unlike the single cancel's DOWNFAIL.
        assertEquals(MDownloadKeeping.DownMode.UNDOWN, MDownloadKeeping.getInstance().getDownloadInfo("10060").mode);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedListShowsRetryAndTooLittleSpaceStartsNoDownload() throws Exception {
        String file = FontHandler.FONTS[0][3];
        // A served file the server cannot find makes the list request fail, so the screen shows
        // its error layout.
        FontHandler.FONTS[0][3] = "missing.ttf";
        FontActivity activity;
        try {
            activity = Robolectric.buildActivity(FontActivity.class).setup().get();
            View error = activity.findViewById(com.nordetix.nocrop.R.id.error_layout);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
        } finally {
            // The name is restored before the retry so the second list request succeeds.
            FontHandler.FONTS[0][3] = file;
        }
        activity.findViewById(com.nordetix.nocrop.R.id.btn_retry).performClick();
        GridView grid = downloadGrid(activity);
        waitFor(() -> grid.getAdapter().getCount() == FontHandler.FONTS.length && grid.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(com.nordetix.nocrop.R.id.error_layout).getVisibility());

        // Zero free and available blocks makes the space check refuse the download with a toast.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 0, 0);
        tap(grid, 0, com.nordetix.nocrop.R.id.download_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not enough storage space", ShadowToast.getTextOfLatestToast());
        // With no download running, the top-right button finishes the screen at once.
        activity.findViewById(com.nordetix.nocrop.R.id.ib_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startCopiesTheBuiltInFontIntoTheFontFolderAndDatabase() throws Exception {
        Context app = MyApplication.getInstance();
        // The font_inited flag in app_init_ is set once the start-up copy is done, so waiting on
        // it avoids reading a half-copied folder.
        waitFor(() -> app.getSharedPreferences("app_init_", 0).getBoolean("font_inited", false));
        assertTrue(new File(PathConfig.FONT_SAVE_DIR + "Yellowtail-Regular.ttf").length() > 0);
        assertTrue(new File(PathConfig.FONT_SAVE_DIR + ".nomedia").exists());
        FontBean builtIn = CollageDatabase.getInstance(app).queryFontById(10059);
        assertEquals("Yellowtail-Regular", builtIn.getDisplayName());
        // The built-in font must also appear in the list the font manager loads.
        assertTrue(FontManager2.getInstance().loadFontList().getList().contains(builtIn));
    }

    @Test
    public void newFontCheckRunsOnceADay() throws Exception {
        Context app = MyApplication.getInstance();
        // The check made at start found fonts not shown yet.
        waitFor(() -> FontManager2.getInstance().loadFontList().isShowNew());
        // The download tab shows them.
        openFontScreen(FontHandler.FONTS.length);
        // Showing the download tab clears the new-font flag.
        assertFalse(FontManager2.getInstance().loadFontList().isShowNew());

        String id = FontHandler.FONTS[2][0];
        // A font id the database has not seen makes the server's list contain a font that is new.
        FontHandler.FONTS[2][0] = "10070";
        try {
            // Within the day the server isn't asked again.
            FontUpdateManager.getInstance().checkUpdate();
            // The sleep and idle give a request time to run and post back; the flag staying false
            // shows none was made.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(FontManager2.getInstance().loadFontList().isShowNew());
            // A day later it is, and the new font shows the badge.
            app.getSharedPreferences("font_update", 0).edit()
                    .putLong("last_request_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit();
            // last_request_time was moved back 25 hours, that is 25 * 60 * 60 * 1000 = 90,000,000
            // ms, more than the 86,400,000 ms of a day, so this check asks the server again.
            FontUpdateManager.getInstance().checkUpdate();
            waitFor(() -> FontManager2.getInstance().loadFontList().isShowNew());
        } finally {
            // FONTS is static, so the original id is put back for later tests.
            FontHandler.FONTS[2][0] = id;
        }
    }
}
