/*
 * Robolectric tests that load a generated 300x200 photo into the editor, open each tool panel from
 * its menu button and check the pixels of the bitmap that results. openEditor writes the JPEG and
 * starts the home screen on page 2. It presses the FAB, answers the picker with the file path,
 * builds EditActivity from the next started intent and waits until the image view holds a bitmap.
 * Every test uses the shared editor and image fields, and press idles the main looper after each
 * click. Done must put the new bitmap in both the view and SharedBitmap, while reset and cancel
 * must leave the kept one in place.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.bean.FrameBean;
import com.nordetix.venus.util.FrameParser;
import com.nordetix.venus.util.SharedBitmap;
import com.nordetix.venus.view.EditImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import it.sephiroth.android.library.widget.HListView;

/** The editor's tool panels, opened from its menu: adjustments, ratio, frames, rotate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPanelsTest {
    /**
     * Started before each test and stopped after it; stopServer also clears the http.proxyHost
     * system property so it does not carry into the next test.
     */
    private ContentServer server;
    private EditActivity editor;
    private EditImageView image;

    @Before
    public void openEditor() throws Exception {
        server = ContentServer.start();
        // A 300x200 photo, red in its top-left 100x100 square and blue elsewhere.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, "corner.jpg");
        // Pure red covers x 0..99 and y 0..99 and blue covers the rest, so which pixels are red
        // shows where a crop, shift, rotation or flip moved that corner.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 100, 100, red);
        FileOutputStream out = new FileOutputStream(file);
        // JPEG at quality 95 is lossy and blurs the red/blue border, so the checks sample away
        // from the border and allow tolerances, such as 40 on a channel or the thresholds in
        // isRed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();

        MainVenusActivity home = HomeScreenTest.startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Runs the main-looper tasks already due, so the page switch has settled before its FAB is
        // clicked.
        idle(0);
        home.findViewById(R.id.fab).performClick();
        // The first started intent is the picker; answering it with imagePath makes home start the
        // editor, which is the next started intent read below, so the order of these calls
        // matters.
        Intent pick = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", file.getPath()));
        editor = Robolectric.buildActivity(EditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        image = (EditImageView) editor.findViewById(R.id.edit_image_view);
        // The editor loads the photo asynchronously, so the test polls until the view has a bitmap
        // before any panel is opened.
        HomeScreenTest.waitFor(() -> image.getCurrentBitmap() != null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due by
     * then; 0 runs only the tasks that are already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void press(int id) {
        editor.findViewById(id).performClick();
        // The 500 ms lets delayed main-thread work posted by the click run before the test reads
        // views or bitmaps.
        idle(500);
    }

    private void assertBackOnMenu() {
        // Checks both that the panel fragment is gone and that the menu is visible again, which is
        // how every panel's done, reset and cancel are confirmed.
        assertNull(editor.getSupportFragmentManager().findFragmentById(R.id.panel_container));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_menu_container).getVisibility());
    }

    private static boolean isRed(int color) {
        // The loose bounds accept JPEG-shifted colours: pure red is 255/0 and blue is 0/255, so
        // either one classifies clearly.
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    @Test
    public void aSliderReachesTheHostDoneKeepsItsResultAndResetDropsIt() {
        Bitmap loaded = image.getCurrentBitmap();
        press(R.id.btn_menu_nine);
        SeekBar rgb = (SeekBar) editor.findViewById(R.id.offset_seekbar);
        rgb.setProgress(20);
        TextView tip = (TextView) editor.findViewById(R.id.value_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Progress 20 is labelled -10, so the label is not the raw progress value.
        assertEquals(editor.getString(R.string.rgb) + " -10", tip.getText().toString());
        // Offset 10: the red channel moves 10 px right, so x 105 on row 50 turns red, x 95 loses it.
        Bitmap shifted = image.getCurrentBitmap();
        assertNotSame(loaded, shifted);
        // x 105 was blue in the loaded photo, so its red comes only from the shift; x 5 lay in the
        // red square and now reads near zero red, because nothing red lies to its left.
        assertEquals(255, Color.red(shifted.getPixel(105, 50)), 40);
        assertEquals(0, Color.red(shifted.getPixel(5, 50)), 40);
        press(R.id.done);
        assertBackOnMenu();
        // assertSame checks object identity: done keeps the very bitmap the slider produced, in
        // the view and in SharedBitmap alike.
        assertSame(shifted, image.getCurrentBitmap());
        assertSame(shifted, SharedBitmap.getBitmap());

        // The contrast slider goes through the filter engine; reset shows the kept image again.
        press(R.id.btn_menu_five);
        ((SeekBar) editor.findViewById(R.id.contrast_seekbar)).setProgress(90);
        assertEquals(editor.getString(R.string.contrast_adjust) + " 90",
                ((TextView) editor.findViewById(R.id.value_tip)).getText().toString());
        // The contrast preview is a new bitmap object, which makes the identity check after reset
        // meaningful.
        assertNotSame(shifted, image.getCurrentBitmap());
        press(R.id.reset);
        assertBackOnMenu();
        assertSame(shifted, image.getCurrentBitmap());
        assertSame(shifted, SharedBitmap.getBitmap());
    }

    @Test
    public void aRatioCropsTheImageAroundItsCentreToThatRatio() {
        press(R.id.btn_menu_thirteen);
        HListView ratios = (HListView) editor.findViewById(R.id.list_ratio);
        // Each icon gives the ratio it shows (width:height), the first one the whole image.
        int[][] sizes = {{300, 200}, {200, 200}, {300, 200}, {133, 200}, {266, 200}, {150, 200}, {300, 168},
                {112, 200}};
        for (int i = 0; i < sizes.length; i++) {
            ratios.performItemClick(null, i, 0);
            Bitmap cropped = image.getCurrentBitmap();
            assertEquals("ratio " + i, sizes[i][0], cropped.getWidth());
            assertEquals("ratio " + i, sizes[i][1], cropped.getHeight());
        }
        // Index 1 gives 200x200: 100 px of width are removed, 50 from each side, so the red square
        // that covered x 0..99 now covers x 0..49.
        ratios.performItemClick(null, 1, 0);
        Bitmap square = image.getCurrentBitmap();
        // Cropped around the centre: 50 px come off each side, so the red square ends at x 49.
        assertEquals(true, isRed(square.getPixel(45, 50)));
        assertEquals(false, isRed(square.getPixel(55, 50)));
        press(R.id.done);
        assertBackOnMenu();
        assertSame(square, SharedBitmap.getBitmap());
    }

    @Test
    public void aFrameIsDrawnOntoTheImageOnApplyAndCancelLeavesIt() {
        Bitmap loaded = image.getCurrentBitmap();
        press(R.id.btn_menu_four_teen);
        // Cancel right after opening must leave the loaded bitmap object itself in the view.
        press(R.id.button_frame_cancel);
        assertBackOnMenu();
        assertSame(loaded, image.getCurrentBitmap());

        press(R.id.btn_menu_four_teen);
        HListView frames = (HListView) editor.findViewById(R.id.frame_list);
        assertEquals(26, frames.getAdapter().getCount());
        // Frame 3: corners and edges in its placeholder art's grey, drawn in the default white.
        frames.performItemClick(null, 2, 0);
        ((SeekBar) editor.findViewById(R.id.seek_frame_margin)).setProgress(40);
        idle(100);
        // The expected colour is read from the frame's own drawable at (0, 0) rather than
        // hard-coded, so the check holds whatever grey that art uses.
        int art = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.f3_h).getPixel(0, 0);
        press(R.id.button_frame_apply);
        assertBackOnMenu();
        Bitmap framed = image.getCurrentBitmap();
        assertNotSame(loaded, framed);
        assertSame(framed, SharedBitmap.getBitmap());
        // The width stays 300 because the frame is drawn onto the photo, not added around it.
        assertEquals(300, framed.getWidth());
        // (150, 1) lies on the top edge and takes the art's red within 8; (1, 1) is covered by the
        // frame; (50, 50) is still the photo's red; (200, 100) is untouched and matches the loaded
        // pixel exactly.
        assertEquals(Color.red(art), Color.red(framed.getPixel(150, 1)), 8);
        assertEquals(false, isRed(framed.getPixel(1, 1)));
        assertEquals(true, isRed(framed.getPixel(50, 50)));
        assertEquals(loaded.getPixel(200, 100), framed.getPixel(200, 100));
    }

    @Test
    public void rotateTurnsTheImageAndFlipsFollowWhatTheUserSees() {
        press(R.id.btn_menu_fifteen);
        press(R.id.btn_border); // turn right
        press(R.id.done);
        assertBackOnMenu();
        Bitmap turned = image.getCurrentBitmap();
        // A right turn swaps the sides: 300x200 becomes 200x300.
        assertEquals(200, turned.getWidth());
        assertEquals(300, turned.getHeight());
        // The red top-left corner is now top-right.
        assertEquals(true, isRed(turned.getPixel(150, 50)));
        assertEquals(false, isRed(turned.getPixel(50, 50)));
        assertSame(turned, SharedBitmap.getBitmap());

        // Mirrored, red comes to the left; a right turn then still turns what is shown clockwise,
        // taking red to the top-right; a vertical flip takes it to the bottom-right.
        press(R.id.btn_menu_fifteen);
        // Starting from the 200x300 turned image, the mirror puts red at x 0..99, and the right
        // turn sends it to x 300-1-y = 200..299, y 0..99 in a 300-wide preview, hence (250, 50).
        press(R.id.btn_haze);
        press(R.id.btn_border);
        // Before done, the result exists only in the RotateView's preview bitmap, so that is what
        // is inspected here.
        Bitmap shown = ((com.nordetix.venus.view.RotateView) editor.findViewById(R.id.rotate_view)).getRotateBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(true, isRed(shown.getPixel(250, 50)));
        assertEquals(false, isRed(shown.getPixel(50, 50)));
        // The vertical flip moves y 0..99 to 100..199 on the 200-high image, so red ends at (250,
        // 150) only.
        press(R.id.btn_word);
        press(R.id.done);
        Bitmap flipped = image.getCurrentBitmap();
        assertEquals(true, isRed(flipped.getPixel(250, 150)));
        assertEquals(false, isRed(flipped.getPixel(250, 50)));
        assertEquals(false, isRed(flipped.getPixel(50, 150)));

        // Reset keeps the turned image.
        press(R.id.btn_menu_fifteen);
        press(R.id.btn_adjust);
        // Reset drops the change made after opening the panel and must leave the flipped bitmap
        // object in the view.
        press(R.id.reset);
        assertSame(flipped, image.getCurrentBitmap());
    }

    @Test
    public void frameFilesParseIntoCornersEdgesAndPixelMargins() {
        // Margins are stored in pixels, so the expected value depends on the test device's
        // density, e.g. 4 dp at density 2.625 is 10.5, truncated to 10.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        FrameBean corners = FrameParser.parseFrame(editor, R.xml.f1);
        assertEquals(1, corners.getFrameId());
        assertEquals(FrameBean.FOUR_CORNER, corners.getFrameStyle());
        assertEquals(R.drawable.f1_c, corners.leftTop.resId);
        assertEquals(R.drawable.f1_c, corners.rightBottom.resId);
        assertNull(corners.top);

        // Edges 1..4 are top, bottom, left, right; margins are dp, truncated to pixels.
        FrameBean edges = FrameParser.parseFrame(editor, R.xml.f2);
        assertEquals(FrameBean.FOUR_EDGE, edges.getFrameStyle());
        assertEquals(false, edges.hasCorner());
        assertEquals(R.drawable.f2_h, edges.top.resId);
        assertEquals(R.drawable.f2_h, edges.bottom.resId);
        assertEquals(R.drawable.f2_v, edges.left.resId);
        assertEquals(R.drawable.f2_v, edges.right.resId);
        assertEquals((int) (4 * density), edges.left.defaultMarginHor);
        assertEquals(false, edges.top.isScale);
        assertEquals(true, FrameParser.parseFrame(editor, R.xml.f3).top.isScale);
        assertNotNull(FrameParser.parseFrame(editor, R.xml.f26));
        // Resource id 0 yields null rather than a frame.
        assertNull(FrameParser.parseFrame(editor, 0));
    }
}
