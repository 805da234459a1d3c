/*
 * Drives ChartletsActivity against ContentServer. One test waits for the opening page's grid to
 * fill, checks that the loaded status reached CollageDatabase, taps a sticker and checks the
 * returned file path and the used-sticker list. The other stops the server and points the HTTP
 * proxy at the freed port, so the last page must show its error view. @Before starts a fresh
 * server for each test; @After stops it if still set and clears http.proxyHost.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.nocrop.activity.ChartletsActivity;
import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** The online sticker picker (ChartletsActivity) against the content stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPickerTest {
    /**
     * Set to null when the error test stops the server early, which is why stopServer checks it
     * first.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Removes the proxy host that the error test sets, so later tests do not inherit it.
        System.clearProperty("http.proxyHost");
    }

    /** The grid of the page the pager shows. */
    static GridView currentGrid(Activity picker) {
        // ViewPager keeps neighbouring pages as children, so the shown page is the child whose
        // left edge equals the pager's scroll offset. For example, with page width W the second
        // page sits at left W and is current when getScrollX() is W. If no child lines up, such as
        // mid-scroll, an AssertionError is thrown.
        ViewPager pager = (ViewPager) picker.findViewById(com.nordetix.nocrop.R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                // The grid id comes from the imagespick R class, while the pager id comes from
                // nocrop's.
                return (GridView) page.findViewById(com.nordetix.venus.imagespick.R.id.group_list);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void pickerListsServerStickersAndReturnsTappedOne() throws Exception {
        // An empty Intent launches the picker without extras.
        ChartletsActivity picker = Robolectric.buildActivity(ChartletsActivity.class, new Intent()).setup().get();
        // It opens on the second page, category 6, which the server holds 8 stickers of.
        HomeScreenTest.waitFor(() -> currentGrid(picker).getAdapter() != null && currentGrid(picker).getAdapter().getCount() == 8);
        // The grid is captured once; the status wait, the screenshot and the tap all use this same
        // instance.
        GridView grid = currentGrid(picker);
        // Waits until item 2 reaches status 2. The next assertion reads that same status from the
        // database under id 603.
        HomeScreenTest.waitFor(() -> ((StickerBean) grid.getAdapter().getItem(2)).getStatus() == 2);
        // The loaded status is stored, where the offline list reads it.
        assertEquals(2, CollageDatabase.getInstance(MyApplication.getInstance()).querySticker(603).getStatus());
        StartVenus.screenshot(picker.getWindow().getDecorView(), "sticker_picker");

        // Clicks a freshly built row for position 2 rather than an on-screen child; the picker
        // still has to finish, so the click must work on any row view the adapter returns.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result's data URI is read as a plain path string, so it must carry no scheme for
        // File to find a file of non-zero length.
        String path = shadowOf(picker).getResultIntent().getData().toString();
        assertTrue(new File(path).length() > 0);
        // The picked sticker leads the used ones that the first page lists.
        List<StickerBean> used = CollageDatabase.getInstance(MyApplication.getInstance()).queryUsedStickers();
        // Index 0 of the used list must be the sticker just picked, with the same path that was
        // returned.
        assertEquals(603, used.get(0).getId());
        assertEquals(path, used.get(0).getPath());
    }

    @Test
    public void pickerShowsNetworkErrorWhenServerIsDown() throws Exception {
        String port = System.getProperty("http.proxyPort");
        server.stop();
        server = null;
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);

        ChartletsActivity picker = Robolectric.buildActivity(ChartletsActivity.class, new Intent()).setup().get();
        // The last page, category 10, which no other test loads.
        ((ViewPager) picker.findViewById(com.nordetix.nocrop.R.id.viewpager)).setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = (View) currentGrid(picker).getParent();
        View error = page.findViewById(com.nordetix.venus.imagespick.R.id.network_error_view);
        HomeScreenTest.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // Once the error shows, the progress view must be GONE and the grid must stay empty.
        assertEquals(View.GONE, page.findViewById(com.nordetix.venus.imagespick.R.id.progress).getVisibility());
        assertEquals(0, currentGrid(picker).getAdapter().getCount());
        // The error leaves the picker open instead of finishing it.
        assertFalse(picker.isFinishing());
    }
}
