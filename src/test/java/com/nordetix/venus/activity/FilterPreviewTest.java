package com.nordetix.venus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.HomeScreenTestAccess;
import com.nordetix.venus.R;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import it.sephiroth.android.library.widget.HListView;

@RunWith(RobolectricTestRunner.class)
public class FilterPreviewTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
    }

    @Test
    public void tappingAPackagedFilterRendersItOntoThePreview() throws Exception {
        MainVenusActivity home = HomeScreenTestAccess.startHome();
        final GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        HomeScreenTestAccess.waitFor(() -> grid.getAdapter().getCount() == 2 + FilterConstants.PACKAGED_FILTERS.length);
        // The second packaged category (Beauty).
        grid.performItemClick(null, 3, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        final FilterPreviewActivity preview = Robolectric.buildActivity(FilterPreviewActivity.class, intent).setup().get();

        assertEquals("Beauty", preview.getTitle().toString());
        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);
        assertEquals(FilterConstants.PACKAGED_FILTERS[1].length, strip.getChildCount());
        assertEquals("Beauty 2", ((TextView) strip.getChildAt(1).findViewById(R.id.id_name_tv)).getText().toString());

        strip.performItemClick(strip.getChildAt(1), 1, 1);
        HomeScreenTestAccess.waitFor(() -> ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap() != preview.previewBitmap);
        Bitmap shown = ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap();
        assertEquals(preview.previewBitmap.getWidth(), shown.getWidth());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, SharedPrefsUtils.getInt(preview, "prefs", FilterPreviewActivity.KEY_CLICK_POS, -1));
        assertEquals(1, preview.filterAdapter.getSelectedPosition());
    }
}
