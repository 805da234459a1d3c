/*
 * Exercises the sticker store screens with HomeScreenTest's home activity as launcher and database
 * context. cate inserts a category row whose size is the Content-Length the server reports for its
 * zip. openPreview builds CatePreviewActivity from the intent that home recorded. The tests then
 * click download and wait on button text, toasts or dialogs. Downloads land in .nordetix/store on
 * external storage, in files and folders named by category id, so each test uses its own id and
 * type to keep rows and folders apart. One test moves the HTTP proxy port to a silent socket and
 * restores the server's port afterwards.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.sticker.activity.CatePreviewActivity;
import com.nordetix.sticker.activity.ManagerActivity;
import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.sticker.db.StickerDao;
import com.nordetix.sticker.db.StickerDatabaseHolder;
import com.nordetix.venus.activity.MainVenusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/** The sticker store: a category's preview screen downloads it; the manager lists and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {
    /**
     * Base URL of every category zip, preview and sticker image; requests reach the content server
     * through the http.proxyPort setting, as the silent-socket test shows.
     */
    private static final String CDN = "http://cdn.stickers.example/sticker/";
    private ContentServer server;
    /**
     * The launcher for CatePreviewActivity and ManagerActivity (its next started intent is
     * captured) and the context for StickerDatabaseHolder.
     */
    private MainVenusActivity home;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        home = HomeScreenTest.startHome();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A store category of the given type (the store list would give these); each test has its own type. */
    private StickerCate cate(int id, int type, String downloadUrl) throws Exception {
        // Size comes from a real request for downloadUrl, so that URL must be reachable through
        // the proxy; the long length is narrowed to int, and getContentLengthLong gives -1 when
        // the server sends no length.
        StickerCate cate = new StickerCate();
        cate.setId(id);
        cate.setName("Pop " + id);
        cate.setType(type);
        cate.setDownloadUrl(downloadUrl);
        cate.setPreviewUrl(CDN + "02Pop/preview.png");
        cate.setSize((int) new URL(downloadUrl).openConnection().getContentLengthLong());
        // The row is stored before the preview opens, so the store database already holds the
        // category.
        StickerDatabaseHolder.getInstance(home).insertCates(new ArrayList<StickerCate>(Arrays.asList(cate)));
        return cate;
    }

    private CatePreviewActivity openPreview(StickerCate cate) {
        CatePreviewActivity.start(home, 3, cate, 9);
        // Under Robolectric, start only records the intent; the activity is then built from that
        // intent so the test holds its instance.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CatePreviewActivity.class, intent).setup().get();
    }

    private static File storeDir() {
        // Each category unpacks into a folder named by its id, such as "-2", and the zip file
        // "<id>.zip" must not remain there afterwards.
        return new File(Environment.getExternalStorageDirectory(), ".nordetix/store");
    }

    @Test
    public void categoryDownloadsUnzipsAndManagerListsAndDeletesIt() throws Exception {
        StickerCate cate = cate(-2, 1, CDN + "02Pop.zip");
        final CatePreviewActivity preview = openPreview(cate);
        // The grid previews the category's stickers from the CDN.
        final GridView grid = (GridView) preview.findViewById(R.id.gridview);
        HomeScreenTest.waitFor(() -> grid.getAdapter() != null);
        // The preview grid lists 28 stickers for this category.
        assertEquals(28, grid.getAdapter().getCount());

        final Button download = (Button) preview.findViewById(R.id.download);
        download.performClick();
        // The label changes to Done only after download and unpack have finished.
        HomeScreenTest.waitFor(() -> "Done".equals(download.getText().toString()));
        assertEquals("100%", ((TextView) preview.findViewById(R.id.progress_text)).getText().toString());
        File dir = new File(storeDir(), "-2");
        // 29 entries, one more than the 28 previewed, with 01.png and preview.png among them.
        assertEquals(29, dir.listFiles().length);
        assertTrue(new File(dir, "01.png").isFile() && new File(dir, "preview.png").isFile());
        // The zip is deleted once it is unpacked.
        assertFalse(new File(storeDir(), "-2.zip").exists());

        // A second tap goes back to the caller with the downloaded category.
        download.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent result = shadowOf(preview).getResultIntent();
        assertTrue(result.getBooleanExtra("result_key_back_to_view", false));
        // The returned category points at the folder that was just unpacked.
        assertEquals(dir.getPath(), ((StickerCate) result.getSerializableExtra("result_key_downloaded_sticker_cate")).getStickerDirPath());

        // A category recorded as downloaded whose folder is gone is not listed.
        StickerCate gone = cate(14, 1, CDN + "03White.zip");
        // Records id 14 as downloaded at a folder that is never created.
        StickerDatabaseHolder.getInstance(home).updateDownload(14, new File(storeDir(), "14").getPath(), 5L);

        ManagerActivity.start(home, 4, 1);
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) manager.findViewById(R.id.grid_view);
        // Only -2 is listed; 14 has a downloaded row but its folder is missing.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Pop -2", ((TextView) row.findViewById(R.id.name)).getText().toString());

        // Delete asks first; cancel keeps the category, confirm removes its files and its row.
        row.findViewById(R.id.delete).performClick();
        // Cancel must leave the folder in place; the idle runs any posted main-looper work before
        // the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dir.isDirectory());
        row.findViewById(R.id.delete).performClick();
        // The second delete opens a new dialog; confirming removes the folder and the list row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dir.exists());
        assertEquals(0, list.getAdapter().getCount());
        StickerDao dao = StickerDatabaseHolder.getInstance(home);
        // Hidden from the manager, category 14 still has its type-1 downloaded row; the comparison
        // relies on StickerCate equals.
        assertEquals(Arrays.asList(gone), dao.getDownloadedCates(1));

        manager.onBackPressed();
        // Back reports RESULT_OK with the remove flag and the list of deleted categories, here
        // only cate.
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        Intent removed = shadowOf(manager).getResultIntent();
        assertTrue(removed.getBooleanExtra("remove", false));
        assertEquals(Arrays.asList(cate), removed.getSerializableExtra("result_key_removed_sticker_cates"));
    }

    @Test
    public void brokenOrMissingZipFailsWithToastAndRecordsNothing() throws Exception {
        // The server answers a sticker image where the zip should be: it downloads but cannot unzip.
        StickerCate broken = cate(11, 2, CDN + "02Pop/01.png");
        CatePreviewActivity preview = openPreview(broken);
        final Button download = (Button) preview.findViewById(R.id.download);
        download.performClick();
        // The same "Download failed" toast marks a bad zip and a missing one.
        HomeScreenTest.waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals("Download", download.getText().toString());
        // A failed unzip leaves no folder and no downloaded row of type 2.
        assertFalse(new File(storeDir(), "11").exists());
        assertTrue(StickerDatabaseHolder.getInstance(home).getDownloadedCates(2).isEmpty());

        // A category the server does not hold fails the download itself.
        ShadowToast.reset();
        // Built with the real zip URL so the size lookup in cate succeeds. The URL is changed
        // after the row is stored, so the object handed to the preview carries a URL the server
        // lacks.
        StickerCate missing = cate(12, 2, CDN + "02Pop.zip");
        missing.setDownloadUrl(CDN + "99None.zip");
        preview = openPreview(missing);
        final Button download2 = (Button) preview.findViewById(R.id.download);
        download2.performClick();
        HomeScreenTest.waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, download2.getVisibility());
        // The failed download leaves no zip file behind.
        assertFalse(new File(storeDir(), "12.zip").exists());

        // With nothing downloaded, back leaves at once without a result.
        preview.onBackPressed();
        // This is the second preview, which downloaded nothing, so back finishes it at once.
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
    }

    @Test
    public void backDuringDownloadAsksBeforeLeaving() throws Exception {
        // Type 3, id 13, kept apart from the other tests' categories.
        StickerCate cate = cate(13, 3, CDN + "02Pop.zip");
        CatePreviewActivity preview = openPreview(cate);
        // A server that takes the request and never answers keeps the download running.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The download's request now goes to the silent socket; finally restores the server's
            // port.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            preview.findViewById(R.id.download).performClick();
            // The download button hides while the download runs.
            assertEquals(View.GONE, preview.findViewById(R.id.download).getVisibility());

            preview.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertEquals("The stickers are still downloading. Leave anyway?",
                    shadowOf(dialog).getMessage().toString());
            // Choosing negative keeps the preview open while the download continues.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(preview.isFinishing());

            preview.onBackPressed();
            // Confirming leaves with RESULT_CANCELED even though the download never ended.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(preview.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
        } finally {
            // Restores the server's port for the remaining tests.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }
}
