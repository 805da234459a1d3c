/*
 * Drives the filter flow end to end: the home screen is started through the launcher, a packaged
 * category is tapped in the filter grid, and the preview activity is built from the intent that
 * tap recorded. A content server is started before and stopped after each test. The single test
 * checks the preview's title and filter strip. It then taps a filter and waits for the background
 * render. Last, it checks the picture size, that no toast appeared, and that the tapped position
 * is stored both in preferences and in the adapter.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.adapter.FilterItemAdapter;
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
        // A test may point http.proxyHost elsewhere, so the property is cleared here to keep it
        // from carrying into the next test.
        System.clearProperty("http.proxyHost");
    }

    @Test
    public void tappingAPackagedFilterRendersItOntoThePreviewAndStoresThePosition() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        final GridView grid = (GridView) home.findViewById(R.id.id_gridView);
        // Clicking before the list is complete would hit a shorter grid, so this waits until it
        // holds the two server plugins plus every packaged category. With three packaged
        // categories, for example, that is 5 rows.
        HomeScreenTest.waitFor(() -> grid.getAdapter().getCount() == 2 + FilterConstants.PACKAGED_FILTERS.length);
        // After the two plugins: the second packaged category.
        grid.performItemClick(null, 3, 3);
        // The click only records the intent, so the test builds the preview activity from it
        // itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        FilterPreviewActivity preview = Robolectric.buildActivity(FilterPreviewActivity.class, intent).setup().get();

        assertEquals("Beauty", preview.getTitle().toString());
        HListView strip = (HListView) preview.findViewById(R.id.id_filter_list);
        // Grid position 3 minus the two plugins is packaged index 1, so the strip has one child
        // per filter in that category.
        assertEquals(FilterConstants.PACKAGED_FILTERS[1].length, strip.getChildCount());
        assertEquals("Beauty 2", ((TextView) strip.getChildAt(1).findViewById(R.id.id_name_tv)).getText().toString());

        final ImageView image = (ImageView) preview.findViewById(R.id.id_preview_image);
        // The picture before filtering is kept so the wait below can compare object identity: the
        // render replaces the drawable's bitmap with a new one.
        final Bitmap sample = ((BitmapDrawable) image.getDrawable()).getBitmap();
        strip.performItemClick(strip.getChildAt(1), 1, 1);
        HomeScreenTest.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap() != sample);
        Bitmap filtered = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(sample.getWidth(), filtered.getWidth());
        assertEquals(sample.getHeight(), filtered.getHeight());
        assertNull(ShadowToast.getLatestToast());
        // The default of -1 makes a missing preference fail the check instead of passing as 0.
        assertEquals(1, SharedPrefsUtils.getInt(preview, "prefs", FilterPreviewActivity.KEY_CLICK_POS, -1));
        assertEquals(1, ((FilterItemAdapter) strip.getAdapter()).getSelectedPosition());
    }
}
