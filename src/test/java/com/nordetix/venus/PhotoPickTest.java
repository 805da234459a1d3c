/*
 * Tests the photo viewer opened from the photo tab and the image picker in single and multiple
 * mode. MediaProvider is registered under the media store authority and answers image queries from
 * a static list of paths. The test images are real JPEGs written to external storage. Helpers
 * write those images, insert them into the provider, return the picker's current grid and list
 * saved copies. The viewer test follows save and delete back to the photo tab. The picker tests
 * follow folder and image taps through to the result intent.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.activity.PhotoEditActivity;
import com.nordetix.venus.imagespick.LocalImagesPickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickTest {
    private ContentServer server;

    /** The device's media store: rows of image file paths. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so the tests can read the paths the program inserted; onCreate clears it, so each
         * registration starts empty.
         */
        static final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { paths.clear(); return true; }
        /**
         * Projection, selection and sort are ignored: every stored path comes back as a row with
         * one DATA column, in insertion order.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            // The returned uri ends in the new count; the third insert, for example, ends in /3.
            return Uri.withAppendedPath(uri, "" + paths.size());
        }
        /**
         * The provider offers no type, deletion or update.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        // Registering under MediaStore.AUTHORITY routes the program's media store queries and
        // inserts to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
    }

    static File image(String dir, String name, int color) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        // Each image is 400x300 and one colour. JPEG at quality 90 is lossy, so the checks below
        // compare colour channels against thresholds instead of exact values.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void addToMediaStore(File... files) {
        for (File file : files) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    static GridView grid(LocalImagesPickActivity picker) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of album_content is whichever grid is showing, folders or images; idling
        // first lets a pending swap happen.
        return (GridView) ((android.view.ViewGroup) picker.findViewById(R.id.album_content)).getChildAt(0);
    }

    static File[] jpegs(File dir) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".jpg"));
        // listFiles returns null when the folder does not exist, so an empty array is returned
        // instead.
        return files == null ? new File[0] : files;
    }

    @Test
    public void photoTabOpensViewerThatSavesWatermarkedCopyAndDeletes() throws Exception {
        File photo = image("Venus", "1.jpg", Color.BLUE);
        MainVenusActivity home = HomeScreenTest.startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        GridView photos = (GridView) home.findViewById(R.id.gv_photos);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), open.getComponent().getClassName());

        PhotoEditActivity viewer = Robolectric.buildActivity(PhotoEditActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
        // A width of 400 means the viewer shows the photo at full size.
        assertEquals(400, shown.getWidth());

        // Save: a watermarked copy lands in <external>/Picture and the media store.
        File pictures = new File(Environment.getExternalStorageDirectory(), "Picture");
        shadowOf(viewer).clickMenuItem(R.id.action_save);
        HomeScreenTest.waitFor(() -> jpegs(pictures).length == 1);
        File saved = jpegs(pictures)[0];
        // The saved copy is inserted into the media store by its absolute path.
        assertTrue(MediaProvider.paths.contains(saved.getAbsolutePath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to " + saved.getPath()));
        Bitmap copy = BitmapFactory.decodeFile(saved.getPath());
        int white = 0;
        // Samples an 85 by 20 block, 1700 pixels, near the bottom-right of the 400x300 picture.
        // The photo is blue, so its red channel is low, and light pixels there can only come from
        // the watermark.
        for (int x = 300; x < 385; x++) {
            for (int y = 265; y < 285; y++) {
                if (Color.red(copy.getPixel(x, y)) > 150) white++;
            }
        }
        assertTrue("watermark drawn", white > 20);
        // The top-left corner keeps the blue photo, its red channel below 50.
        assertTrue(Color.red(copy.getPixel(20, 20)) < 50);

        // Delete: the photo goes and the tab drops its row.
        shadowOf(viewer).clickMenuItem(R.id.action_delete);
        assertTrue(viewer.isFinishing());
        assertFalse(photo.exists());
        // Deleting finishes the viewer with RESULT_DELETED.
        assertEquals(PhotoEditActivity.RESULT_DELETED, shadowOf(viewer).getResultCode());
        // The viewer's result is handed back to the home screen, which drops the deleted photo's
        // row.
        shadowOf(home).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, photos.getAdapter().getCount());
    }

    @Test
    public void pickerListsMediaStoreFoldersAndPickedImageOpensEditor() throws Exception {
        File a = image("DCIM/Camera", "a.jpg", Color.RED);
        File b = image("DCIM/Camera", "b.jpg", Color.GREEN);
        android.media.ExifInterface exif = new android.media.ExifInterface(b.getPath());
        // Orientation ROTATE_90 is written into b's EXIF so the thumbnail check below can see the
        // turn.
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, "" + android.media.ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();
        File c = image("Shots", "c.jpg", Color.YELLOW);
        // The /gone path has no file, and the count of two folders below shows that its folder is
        // not listed.
        addToMediaStore(a, b, c, new File("/gone/x.jpg"));

        MainVenusActivity home = HomeScreenTest.startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fab).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalImagesPickActivity.class.getName(), pick.getComponent().getClassName());

        LocalImagesPickActivity picker = Robolectric.buildActivity(LocalImagesPickActivity.class, pick).setup().get();
        GridView dirs = grid(picker);
        HomeScreenTest.waitFor(() -> dirs.getAdapter().getCount() == 2);
        View tile = dirs.getAdapter().getView(0, null, dirs);
        assertEquals("Camera", ((TextView) tile.findViewById(R.id.sub_dir_name)).getText().toString());
        // Camera holds a and b, so its tile reads 2 Photos.
        assertEquals("2 Photos", ((TextView) tile.findViewById(R.id.image_count)).getText().toString());
        // The cover loads and Palette colours the tile (fading in, or at once from the cache).
        int grey = picker.getResources().getColor(R.color.default_action_bar_color);
        HomeScreenTest.waitFor(() -> {
            android.graphics.drawable.Drawable bg = tile.findViewById(R.id.item_root).getBackground();
            if (bg instanceof TransitionDrawable) bg = ((TransitionDrawable) bg).getDrawable(1);
            return ((ColorDrawable) bg).getColor() != grey;
        });

        // Opening the Camera folder swaps the picker's grid to that folder's images.
        dirs.performItemClick(null, 0, 0);
        GridView images = grid(picker);
        assertEquals(2, images.getAdapter().getCount());
        // Thumbnails load turned by their EXIF rotation: b (400x300, rotated 90) stands upright.
        ImageView thumb = (ImageView) images.getChildAt(1).findViewById(R.id.thumb);
        HomeScreenTest.waitFor(() -> ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight() > 100);
        Bitmap upright = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // 3 * height == 4 * width means a 3:4 portrait, the rotated 400x300 image; 75x100 passes,
        // for example, since 300 = 300.
        assertEquals(3 * upright.getHeight(), 4 * upright.getWidth());
        images.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());

        // The picker's result goes back to the home screen, which starts the editor with the
        // picked path.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(b.getPath(), edit.getStringExtra("imagePath"));
    }

    @Test
    public void multiPickNeedsOneSelectedPhotoAndReturnsTheStrip() throws Exception {
        File a = image("DCIM/Camera", "a.jpg", Color.RED);
        File b = image("DCIM/Camera", "b.jpg", Color.GREEN);
        addToMediaStore(a, b);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LocalImagesPickActivity.class);
        // The type "multiple" puts the picker in multiple mode, with a strip of selected photos
        // and a submit button.
        intent.setType("multiple");
        LocalImagesPickActivity picker = Robolectric.buildActivity(LocalImagesPickActivity.class, intent).setup().get();
        // Submitting with nothing selected shows a toast and keeps the picker open.
        picker.findViewById(R.id.selected_submit).performClick();
        assertEquals("Please select at least one photo.", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        GridView dirs = grid(picker);
        HomeScreenTest.waitFor(() -> dirs.getAdapter().getCount() == 1);
        dirs.performItemClick(null, 0, 0);
        GridView images = grid(picker);
        images.performItemClick(null, 0, 0);
        // Tapping a and then b puts both in the strip.
        images.performItemClick(null, 1, 1);
        LinearLayout strip = (LinearLayout) picker.findViewById(R.id.selected_photo_container);
        assertEquals(2, strip.getChildCount());
        // The badge removes its own photo; a tap on the photo removes it too.
        strip.getChildAt(0).findViewById(R.id.selected_remove).performClick();
        assertEquals(1, strip.getChildCount());
        // Tapping a again adds it back at the end of the strip, so strip child 1 is a.
        images.performItemClick(null, 0, 0);
        strip.getChildAt(1).performClick();
        assertEquals(1, strip.getChildCount());

        picker.findViewById(R.id.selected_submit).performClick();
        assertTrue(picker.isFinishing());
        // Only b is left, so the result's imagePaths list holds just its path.
        assertEquals(java.util.Arrays.asList(b.getPath()), shadowOf(picker).getResultIntent().getStringArrayListExtra("imagePaths"));
    }
}
