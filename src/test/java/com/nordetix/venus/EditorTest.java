/*
 * Robolectric tests that drive the photo editor through the home screen. Each editor is reached
 * the same way: the photo tab's FAB starts a picker, the picker's result is fed back to the home
 * activity, and the editor is built from the intent the home activity then starts. A local content
 * server runs around every test, and a media provider is registered under the MediaStore authority
 * so saved files can be checked against the paths it records. The main test loads a generated
 * JPEG, tries the category panel, confirms a filter with Done and discards one with Cancel, then
 * saves. It checks the written file and the photo grid. Other tests draw the filter strength bar
 * into a bitmap and open the editor on a path that cannot load.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.util.SharedBitmap;
import com.nordetix.venus.view.EditImageView;
import com.nordetix.venus.view.FilterSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;

import it.sephiroth.android.library.widget.HListView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Started before each test and stopped after it, so every test gets its own server.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
        // Registers the media provider under the MediaStore authority so media writes reach it;
        // the save check reads the paths it recorded.
        Robolectric.setupContentProvider(PhotoPickTest.MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that a proxy host set while this test's server ran does not reach the next
        // test.
        System.clearProperty("http.proxyHost");
    }

    /** The photo tab's FAB opens the picker; its answer opens the editor, as the tab builds it. */
    private static EditActivity openEditorFromPhotoTab(MainVenusActivity home, String path) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Runs the page change's queued main-thread work, so the photo tab's FAB is in place
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fab).performClick();
        // Takes the picker's intent off the started-activity queue, so the next call returns the
        // editor intent started by the result.
        Intent pick = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", path));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // setup() takes the editor through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(EditActivity.class, edit).setup().get();
    }

    /**
     * Writes a 300x200 bitmap of one colour as a quality-90 JPEG to DCIM/beach.jpg on external
     * storage; the width 300 is what the tests check after load and save.
     */
    private static File photo() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, "beach.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    /**
     * Opens the filter panel, applies the filter at strip position 3, then presses the given
     * button. It waits until the panel's image is a new Bitmap object and returns that filtered
     * bitmap. It also asserts that the edit menu hides while the panel is open and that the panel
     * is removed afterwards.
     */
    private static Bitmap applyFilterAndPress(EditActivity editor, int button) throws Exception {
        editor.findViewById(R.id.btn_menu_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editor.findViewById(R.id.edit_menu_container).getVisibility());
        HListView strip = (HListView) editor.findViewById(R.id.list_filter);
        assertEquals(8, strip.getAdapter().getCount());
        final EditImageView panelImage = (EditImageView) editor.findViewById(R.id.iv_image);
        final Bitmap shown = panelImage.getCurrentBitmap();
        strip.performItemClick(strip.getChildAt(3), 3, 3);
        // Compares by reference: filtering produces a new Bitmap object, so the wait ends once the
        // panel shows it.
        HomeScreenTest.waitFor(() -> panelImage.getCurrentBitmap() != shown);
        Bitmap filtered = panelImage.getCurrentBitmap();
        editor.findViewById(button).performClick();
        // Advances the main looper's clock by 300 ms so the button's delayed work runs before the
        // panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertNull(editor.findViewById(R.id.list_filter));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_menu_container).getVisibility());
        return filtered;
    }

    @Test
    public void pickedPhotoLoadsAFilterIsKeptOnDoneAndTheSavedJpegIsListed() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        EditActivity editor = openEditorFromPhotoTab(home, photo().getPath());
        final EditImageView image = (EditImageView) editor.findViewById(R.id.edit_image_view);
        // The image loads off the main thread, so the test waits for it before reading the size.
        HomeScreenTest.waitFor(() -> image.getCurrentBitmap() != null);
        Bitmap loaded = image.getCurrentBitmap();
        assertEquals(300, loaded.getWidth());
        // The view and SharedBitmap hold one and the same object, which the panels then work on.
        assertSame(loaded, SharedBitmap.getBitmap());
        assertEquals(View.GONE, editor.findViewById(R.id.progress).getVisibility());

        // The category panel: a packaged category opens its filter strip; back closes the panel.
        editor.findViewById(R.id.btn_menu_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing the strength bar before a category is chosen applies nothing.
        android.widget.SeekBar strength = (android.widget.SeekBar) editor.findViewById(R.id.sb_strength);
        // Calls the listener's release callback directly while no category is chosen; the
        // unchanged image checked after back shows nothing was applied.
        shadowOf(strength).getOnSeekBarChangeListener().onStopTrackingTouch(strength);
        ((HListView) editor.findViewById(R.id.list_filter_category)).performItemClick(null, 1, 1);
        assertEquals(View.GONE, editor.findViewById(R.id.panel_filter_category).getVisibility());
        assertEquals(FilterConstants.PACKAGED_FILTERS[1].length,
                ((HListView) editor.findViewById(R.id.list_filter)).getAdapter().getCount());
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(editor.findViewById(R.id.list_filter));
        assertSame(loaded, image.getCurrentBitmap());

        // Done keeps the filtered image: the editor shows it and the panels work on it next.
        Bitmap filtered = applyFilterAndPress(editor, R.id.btn_done);
        assertSame(filtered, image.getCurrentBitmap());
        assertSame(filtered, SharedBitmap.getBitmap());
        assertNull(ShadowToast.getLatestToast());

        // Cancel leaves the image as it was.
        assertNotSame(filtered, applyFilterAndPress(editor, R.id.btn_cancel));
        assertSame(filtered, image.getCurrentBitmap());
        assertSame(filtered, SharedBitmap.getBitmap());

        // Save writes a JPEG to <external storage>/Venus, which the photo tab lists on return.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_save));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Venus").listFiles();
        // Exactly one file in the folder; its decoded width of 300 shows the full-size image was
        // written.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(300, android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(PhotoPickTest.MediaProvider.paths.contains(saved[0].getAbsolutePath()));
        editor.findViewById(R.id.cancel).performClick();
        assertTrue(editor.isFinishing());
        // Pausing and resuming the home activity makes the photo tab list its files again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        GridView photos = (GridView) home.findViewById(R.id.gv_photos);
        // The grid holds only the saved file, not the picked DCIM photo.
        assertEquals(1, photos.getAdapter().getCount());
        assertEquals(saved[0].getPath(), photos.getAdapter().getItem(0));
    }

    @Test
    public void theStrengthThumbOfTheSelectedFilterShowsOverItsTrack() {
        // Built with no attribute set, so only the bar's own defaults shape the drawing.
        FilterSeekBar bar = new FilterSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.setProgress(50);
        Bitmap drawn = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int thumb = bar.getResources().getDimensionPixelSize(R.dimen.edit_functions_item_image_size);
        // The thumb's centre column is half the track length. If the thumb were 40 px, rows 10 and
        // 20 would be compared.
        int centreX = bar.getResources().getDimensionPixelSize(R.dimen.filter_seekbar_track_length) / 2;
        // The thumb's centre, where the track passes, shows the thumb as it does a little above.
        assertEquals(drawn.getPixel(centreX, thumb / 4), drawn.getPixel(centreX, thumb / 2));
    }

    @Test
    public void aPathThatCannotBeLoadedShowsTheToastAndCloses() throws Exception {
        MainVenusActivity home = HomeScreenTest.startHome();
        final EditActivity editor = openEditorFromPhotoTab(home, "/sdcard/DCIM/gone.jpg");
        // Loading fails asynchronously, so the test waits for the editor to finish before reading
        // the toast.
        HomeScreenTest.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.load_image_failed), ShadowToast.getTextOfLatestToast());
    }
}
