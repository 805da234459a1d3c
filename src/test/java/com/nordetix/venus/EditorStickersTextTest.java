/*
 * Robolectric tests of the editor's sticker layer, its sticker strip, the online sticker picker
 * and the text tool, each test building its own editor with openEditor. openEditor writes a
 * single-coloured 300x200 PNG, goes through the home screen's FAB and picker result, and waits
 * until the photo is loaded. touch and tap synthesise gestures that share downTime, so every event
 * of a gesture carries the time of its ACTION_DOWN. Other helpers open and close the text tool and
 * pick style-menu rows after the list's 200 ms delay. They also save the photo and read back the
 * single file in the Venus folder, and measure the ends of green text lines in that image.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.nocrop.activity.ChartletsActivity;
import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.TypefaceManager;
import com.nordetix.nocrop.sticker.widget.StickerItem;
import com.nordetix.nocrop.sticker.widget.StickerView;
import com.nordetix.nocrop.widget.MagicEditText;
import com.nordetix.nocrop.widget.MagicTextView;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.imagespick.MyApplication;
import com.nordetix.venus.util.PluginPrefs;
import com.nordetix.venus.view.EditImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import it.sephiroth.android.library.widget.HListView;

/** The editor's sticker layer, asset sticker strip, online sticker picker and text tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FontScreenTest.DeviceWithStorage.class)
public class EditorStickersTextTest {
    /**
     * A uniform colour, so any saved pixel that differs from it was drawn by a sticker or text;
     * its red 40 and blue 200 also keep the photo out of the light, dark and green pixel counts
     * below.
     */
    private static final int PHOTO = Color.rgb(40, 120, 200);
    private ContentServer server;
    /**
     * Set on each ACTION_DOWN and reused by the following events of that gesture.
     */
    private long downTime;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
        // Registers the test media provider under the MediaStore authority.
        Robolectric.setupContentProvider(PhotoPickTest.MediaProvider.class, MediaStore.AUTHORITY);
        // A process singleton: an earlier test's font list names fonts of its own storage.
        TypefaceManager.getInstance().clearFontList();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the http.proxyHost system property so it does not carry into the next test.
        System.clearProperty("http.proxyHost");
    }

    /** The photo tab's FAB, the picker's answer, the editor with the photo loaded. */
    private static EditActivity openEditor() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, "lake.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so untouched pixels of the saved image keep PHOTO's exact channels
            // within small tolerances.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainVenusActivity home = HomeScreenTest.startHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fab).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", file.getPath()));
        // The first started intent is the picker; once it is answered with imagePath, the editor's
        // intent is the next one.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        EditImageView image = (EditImageView) editor.findViewById(R.id.edit_image_view);
        HomeScreenTest.waitFor(() -> image.getCurrentBitmap() != null);
        return editor;
    }

    private void touch(View view, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        // The single-pointer event has metaState 0; it is recycled after dispatch because obtain
        // draws from a shared pool.
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Where a sticker's bottom-left action handle sits on the layer. */
    private static float[] actionHandle(StickerView layer, StickerItem sticker) {
        View view = sticker.getView();
        float[] corner = {view.getLeft() - 30, view.getBottom() + layer.getResources()
                .getDrawable(com.nordetix.nocrop.R.drawable.ic_sticker_edit).getIntrinsicWidth() / 2};
        sticker.getTransform().getMatrix().mapPoints(corner);
        return corner;
    }

    @Test
    public void assetStickerIsAddedDraggedAndMovedByItsHandle() throws Exception {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.btn_menu_seventeen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HListView strip = (HListView) editor.findViewById(R.id.sticker_List);
        // The strip lists 31 entries; the click on entry 1 passes its child view, so the adapter's
        // click handling sees a real row.
        assertEquals(31, strip.getAdapter().getCount());
        strip.performItemClick(strip.getChildAt(1), 1, 1);

        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        assertEquals(1, layer.getStickerCount());
        StickerItem sticker = layer.getAllViewImage().get(0);
        assertTrue(((ImageView) sticker.getView()).getDrawable() != null);
        // Measuring and laying out the layer again at its current size gives the newly added
        // sticker view its bounds before the screenshot and the hit tests below.
        layer.measure(View.MeasureSpec.makeMeasureSpec(layer.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layer.getHeight(), View.MeasureSpec.EXACTLY));
        layer.layout(layer.getLeft(), layer.getTop(), layer.getRight(), layer.getBottom());
        StartVenus.screenshot(editor.getWindow().getDecorView(), "editor_sticker");

        float cx = layer.getWidth() / 2f, cy = layer.getHeight() / 2f;
        // The sticker's translation follows the finger's total travel from DOWN to the last MOVE,
        // (40, 30); the UP at the same point adds nothing.
        touch(layer, MotionEvent.ACTION_DOWN, cx, cy);
        touch(layer, MotionEvent.ACTION_MOVE, cx + 20, cy + 10);
        touch(layer, MotionEvent.ACTION_MOVE, cx + 40, cy + 30);
        touch(layer, MotionEvent.ACTION_UP, cx + 40, cy + 30);
        assertEquals(40, sticker.getView().getTranslationX(), 0.01);
        assertEquals(30, sticker.getView().getTranslationY(), 0.01);

        // The image sticker's action handle (the swap icon) moves it to a neighbouring place.
        float[] handle = actionHandle(layer, sticker);
        tap(layer, handle[0], handle[1]);
        // 600 ms lets the delayed work posted by the handle tap run; the test requires only that
        // one coordinate changed and that the sticker was not removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(sticker.getView().getTranslationX() != 40 || sticker.getView().getTranslationY() != 30);
        assertEquals(1, layer.getStickerCount());

        // Back closes the strip; the sticker stays.
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_menu_container).getVisibility());
        // After back the strip is no longer in the view hierarchy, yet the sticker layer keeps its
        // sticker.
        assertTrue(editor.findViewById(R.id.sticker_List) == null);
        assertEquals(1, layer.getStickerCount());
    }

    @Test
    public void onlinePickerOpensFromTheTextMenuAndItsStickerLandsOnTheLayer() throws Exception {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.btn_menu_eighteen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.text_menu_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChartletsActivity.class.getName(), open.getComponent().getClassName());

        ChartletsActivity picker = Robolectric.buildActivity(ChartletsActivity.class, open).setup().get();
        // The picker loads its grid asynchronously; the test waits for 8 items and then for item
        // 2's status to read 2 before clicking it.
        HomeScreenTest.waitFor(() -> StickerPickerTest.currentGrid(picker).getAdapter() != null
                && StickerPickerTest.currentGrid(picker).getAdapter().getCount() == 8);
        GridView grid = StickerPickerTest.currentGrid(picker);
        HomeScreenTest.waitFor(() -> ((com.nordetix.nocrop.bean.StickerBean) grid.getAdapter().getItem(2)).getStatus() == 2);
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();

        // Robolectric does not route the picker's result back, so the same intent and result are
        // delivered to the editor by hand.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, result);
        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertEquals(1, layer.getStickerCount());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) layer.getAllViewImage().get(0).getView())
                .getDrawable()).getBitmap();
        // The result's data string is used as a file path; sameAs compares every pixel, so the
        // sticker must show the file's image unscaled.
        Bitmap file = BitmapFactory.decodeFile(result.getData().toString());
        assertEquals(file.getWidth(), shown.getWidth());
        assertTrue(shown.sameAs(file));
    }

    @Test
    public void typedTextWithShadowAndFontIsDrawnIntoTheSavedImageAndEditedByDoubleTap() throws Exception {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.btn_menu_eighteen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_panel).getVisibility());
        EditText editorText = (EditText) editor.findViewById(R.id.text_editor);
        editorText.setText("HI");
        editor.findViewById(R.id.text_shadow).performClick();
        // Turning the shadow on gives the field an opaque black shadow, which later must reach the
        // sticker and the saved image.
        assertEquals(0xFF000000, editorText.getShadowColor());

        // The style menu's font item (after its 200 ms) opens the font list; a font is picked.
        HListView menu = (HListView) editor.findViewById(R.id.list_menu);
        menu.getChildAt(1).findViewById(R.id.history_item_container).performClick();
        // The 250 ms covers the style menu's 200 ms delay before the font list opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        GridView fonts = (GridView) editor.findViewById(R.id.picker_font_grid);
        waitForFonts(fonts);
        HomeScreenTest.waitFor(() -> fonts.getChildCount() > 1);
        // The first listed font whose file is on this device (earlier tests may have left rows).
        int row = 1;
        while (new File(((FontBean) fontAt(fonts, row)).getFilePath()).length() == 0) {
            row++;
        }
        String fontPath = ((FontBean) fontAt(fonts, row)).getFilePath();
        // Waits until the typeface is cached, so the assertSame below compares with the very
        // object the editor applies.
        HomeScreenTest.waitFor(() -> TypefaceManager.getInstance().getTypefaceCache().get(fontPath) != null);
        Typeface font = TypefaceManager.getInstance().getTypefaceCache().get(fontPath);
        fonts.performItemClick(fonts.getChildAt(row), row, 0);
        assertSame(font, editorText.getTypeface());
        StartVenus.screenshot(editor.getWindow().getDecorView(), "editor_text");

        // Done: the text lands on the layer as a text sticker with its font and shadow.
        editor.findViewById(R.id.text_mode_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done hides the edit panel and turns the typed text into a text sticker on the layer.
        assertEquals(View.GONE, editor.findViewById(R.id.edit_panel).getVisibility());
        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        assertEquals(1, layer.getStickerCount());
        TextView text = (TextView) layer.getAllViewImage().get(0).getView();
        assertEquals("HI", text.getText().toString());
        assertSame(font, text.getTypeface());

        // A double tap on it edits that same sticker.
        float cx = layer.getWidth() / 2f, cy = layer.getHeight() / 2f;
        // Two taps 100 ms apart at the centre, where the text sticker lies, form the double tap;
        // the final idle runs the work it posts.
        tap(layer, cx, cy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(layer, cx, cy);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_panel).getVisibility());
        assertEquals("HI", editorText.getText().toString());
        editorText.setText("HIM");
        editor.findViewById(R.id.text_mode_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, layer.getStickerCount());
        // The same TextView object now shows the new text and the count is still 1, so the edit
        // changed the sticker in place.
        assertEquals("HIM", text.getText().toString());

        // Saved: the photo's pixels under the text are the text's white and its shadow's black.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_save));
        // The save writes to the Venus folder in external storage; exactly one file is expected
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Venus").listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(300, image.getWidth());
        int light = 0, dark = 0;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                int p = image.getPixel(x, y);
                // Light needs red and blue above 220 and dark needs red below 20 with blue below
                // 60; PHOTO's red 40 and blue 200 fit neither, so both counts come from the text
                // and its shadow.
                if (Color.red(p) > 220 && Color.blue(p) > 220) light++;
                if (Color.red(p) < 20 && Color.blue(p) < 60) dark++;
            }
        }
        assertTrue("text drawn: " + light, light > 30);
        assertTrue("shadow drawn: " + dark, dark > 10);
        // A corner far from the text keeps the photo's blue of 200 within 8.
        assertEquals(Color.blue(PHOTO), Color.blue(image.getPixel(5, 5)), 8);

        // The text sticker's action handle (the delete icon) removes it.
        tap(layer, cx, cy);
        float[] handle = actionHandle(layer, layer.getAllViewImage().get(0));
        tap(layer, handle[0], handle[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, layer.getStickerCount());
    }

    private static void openTextTool(EditActivity editor) {
        editor.findViewById(R.id.btn_menu_eighteen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Done: the text goes onto the sticker layer. */
    private static void closeTextTool(EditActivity editor) {
        editor.findViewById(R.id.text_mode_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An entry of the text style menu's list, dispatched after its 200 ms. */
    private static void chooseStyleMenu(EditActivity editor, int position) {
        HListView menu = (HListView) editor.findViewById(R.id.list_menu);
        menu.getChildAt(position).findViewById(R.id.history_item_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * Taps the layer centre twice 100 ms apart, the same double tap as the inline one above.
     */
    private void doubleTap(StickerView layer) {
        float cx = layer.getWidth() / 2f, cy = layer.getHeight() / 2f;
        tap(layer, cx, cy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(layer, cx, cy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the photo and reads the one saved file back (then deletes it). */
    private static Bitmap savedImage(EditActivity editor) {
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_save));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Venus").listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        saved[0].delete();
        return image;
    }

    /** Left and right ends of the green text's upper and lower lines in a saved image. */
    private static int[] greenLines(Bitmap image) {
        // The first pass finds the first and last rows that hold green; with no green at all, top
        // stays at the height and bottom at -1, so the second loop does not run and ends keeps its
        // start values.
        int top = image.getHeight(), bottom = -1;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (isGreen(image.getPixel(x, y))) {
                    top = Math.min(top, y);
                    bottom = y;
                }
            }
        }
        int[] ends = {image.getWidth(), -1, image.getWidth(), -1};
        for (int y = top; y <= bottom; y++) {
            // Rows above the midpoint belong to the upper line (ends 0 and 1), the others to the
            // lower line (ends 2 and 3); e.g. top 80 and bottom 120 split at row 100.
            int line = y < (top + bottom) / 2 ? 0 : 2;
            for (int x = 0; x < image.getWidth(); x++) {
                if (isGreen(image.getPixel(x, y))) {
                    ends[line] = Math.min(ends[line], x);
                    ends[line + 1] = Math.max(ends[line + 1], x);
                }
            }
        }
        return ends;
    }

    private static boolean isGreen(int p) {
        // Green must exceed red by 30 and blue by 10; PHOTO's green 120 is below its blue 200, so
        // photo pixels never count as green.
        return Color.green(p) > Color.red(p) + 30 && Color.green(p) > Color.blue(p) + 10;
    }

    @Test
    public void colourAlignmentAndSpacingReachTheTextStickerAndTheSavedImage() throws Exception {
        EditActivity editor = openEditor();
        openTextTool(editor);
        EditText field = (EditText) editor.findViewById(R.id.text_editor);
        field.setText("WIDE\nI");
        // The style button opens the colour bar; its middle is green.
        editor.findViewById(R.id.iv_text_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = editor.findViewById(R.id.text_color_board);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The colour is read back from the field rather than assumed, so the exact green at the
        // bar's middle does not matter, only that isGreen accepts it.
        tap(bar, bar.getWidth() / 2f, bar.getHeight() / 2f);
        int green = field.getCurrentTextColor();
        assertTrue(Integer.toHexString(green), isGreen(green));
        // Alignment from the list: centre, then right; spacing from its button: one step.
        chooseStyleMenu(editor, 3);
        chooseStyleMenu(editor, 3);
        editor.findViewById(R.id.iv_text_space).performClick();
        StartVenus.screenshot(editor.getWindow().getDecorView(), "editor_text_colour");
        closeTextTool(editor);

        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        TextView text = (TextView) layer.getAllViewImage().get(0).getView();
        assertEquals(green, text.getCurrentTextColor());
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // One spacing step gives a letter spacing of 0.1.
        assertEquals(0.1f, text.getLetterSpacing(), 0.001f);
        // Right-aligned: the short line ends where the long one does.
        int[] spaced = greenLines(savedImage(editor));
        // The long upper line is wider than 30 px, both lines end within 3 px of each other on the
        // right, and the short line starts more than 10 px right of the long one.
        assertTrue(spaced[1] - spaced[0] > 30);
        assertEquals(spaced[1], spaced[3], 3);
        assertTrue(spaced[2] > spaced[0] + 10);

        // Edited: the spacing steps round to none and the alignment to left; the colour stays.
        doubleTap(layer);
        assertEquals(green, field.getCurrentTextColor());
        // Row 4 pressed three times steps the spacing round to none.
        for (int i = 0; i < 3; i++) {
            chooseStyleMenu(editor, 4);
        }
        editor.findViewById(R.id.iv_text_align).performClick();
        closeTextTool(editor);
        assertEquals(0f, text.getLetterSpacing(), 0.001f);
        int[] plain = greenLines(savedImage(editor));
        // Without spacing the long line is more than 3 px narrower than before, and both lines now
        // start within 3 px of each other, as left alignment requires.
        assertTrue(plain[1] - plain[0] < spaced[1] - spaced[0] - 3);
        assertEquals(plain[0], plain[2], 3);
    }

    @Test
    public void textStylesToggleAndTheirOutlineAndTextureAreDrawnIntoTheSavedImage() throws Exception {
        EditActivity editor = openEditor();
        openTextTool(editor);
        MagicEditText field = (MagicEditText) editor.findViewById(R.id.text_editor);
        field.setText("HI");
        // Row 6 sets TEXTURE; pressed again it clears it to 0; rows 8 and 10 give the combined
        // flags that the asserts check.
        chooseStyleMenu(editor, 6);
        assertEquals(MagicTextView.TEXTURE, field.getTextStyle());
        // Chosen again, a style comes off; another one takes its place.
        chooseStyleMenu(editor, 6);
        assertEquals(0, field.getTextStyle());
        chooseStyleMenu(editor, 8);
        assertEquals(MagicTextView.OUTLINE | MagicTextView.INLINE, field.getTextStyle());
        chooseStyleMenu(editor, 10);
        assertEquals(MagicTextView.TEXTURE | MagicTextView.OUTLINE, field.getTextStyle());
        StartVenus.screenshot(editor.getWindow().getDecorView(), "editor_text_style");
        closeTextTool(editor);

        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        MagicTextView text = (MagicTextView) layer.getAllViewImage().get(0).getView();
        assertEquals(MagicTextView.TEXTURE | MagicTextView.OUTLINE, text.getTextStyle());
        // The white text is drawn as the texture's purple and amber, inside a black outline.
        Bitmap image = savedImage(editor);
        int white = 0, outline = 0, texture = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int p = image.getPixel(x, y);
                // White must all but vanish (fewer than 5 pixels), showing that the texture
                // replaced the text colour, while the dark outline and the purple or amber texture
                // pixels each pass 30.
                if (Color.red(p) > 220 && Color.green(p) > 220 && Color.blue(p) > 220) white++;
                if (Color.red(p) < 40 && Color.green(p) < 40 && Color.blue(p) < 40) outline++;
                if (Color.green(p) < 70 && Color.blue(p) > 100 || Color.red(p) > 200 && Color.blue(p) < 90) texture++;
            }
        }
        assertTrue("outline: " + outline, outline > 30);
        assertTrue("texture: " + texture, texture > 30);
        assertTrue("white: " + white, white < 5);
    }

    @Test
    public void doubleTapEditKeepsTheStickersShadowAndStyleAndANewTextHasNoStraySpace() throws Exception {
        EditActivity editor = openEditor();
        openTextTool(editor);
        EditText field = (EditText) editor.findViewById(R.id.text_editor);
        field.setText("HI");
        editor.findViewById(R.id.text_shadow).performClick();
        // Row 7 gives the OUTLINE style that the double tap later reads back from the sticker.
        chooseStyleMenu(editor, 7);
        closeTextTool(editor);
        StickerView layer = (StickerView) editor.findViewById(R.id.stickerOverlay);
        MagicTextView text = (MagicTextView) layer.getAllViewImage().get(0).getView();
        assertEquals(0xFF000000, text.getShadowColor());

        // The text tool opened and closed again with the shadow and the outline off: no sticker.
        openTextTool(editor);
        // This second session switches the shadow and the outline off again and types nothing; the
        // count staying 1 shows that no empty sticker was added.
        editor.findViewById(R.id.text_shadow).performClick();
        chooseStyleMenu(editor, 7);
        closeTextTool(editor);
        assertEquals(1, layer.getStickerCount());

        // A double tap loads the sticker's shadow and style into the field; done keeps them.
        doubleTap(layer);
        assertEquals("HI", field.getText().toString());
        // Shadow and style come from the sticker, not from the toggles left off by the previous
        // session.
        assertTrue(((CompoundButton) editor.findViewById(R.id.text_shadow)).isChecked());
        assertEquals(MagicTextView.OUTLINE, ((MagicEditText) field).getTextStyle());
        closeTextTool(editor);
        assertEquals(0xFF000000, text.getShadowColor());
        assertEquals(MagicTextView.OUTLINE, text.getTextStyle());

        // A new text typed where the cursor stands lands without the field's leftover space.
        openTextTool(editor);
        // The text is inserted at the cursor, not set with setText, so anything left in the field
        // stays; the sticker must still read exactly "Beach 7".
        field.getText().insert(field.getSelectionStart(), "Beach 7");
        closeTextTool(editor);
        assertEquals(2, layer.getStickerCount());
        assertEquals("Beach 7", ((TextView) layer.getAllViewImage().get(1).getView()).getText().toString());
    }

    /** The built-in fonts are copied on a thread of the program's start, then listed. */
    private static void waitForFonts(GridView fonts) throws Exception {
        // Polls for up to 600 × 25 ms = 15 s of real time, idling the main looper each round so
        // the list can be delivered; more than one entry means the fonts are loaded.
        for (int i = 0; i < 600 && (fonts.getAdapter() == null || fonts.getAdapter().getCount() <= 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fonts.getAdapter().getCount() > 1);
    }

    private static Object fontAt(GridView grid, int position) throws Exception {
        // FontListAdapter hands out no items: the rows are the fragment's fonts.
        java.lang.reflect.Field fonts = com.nordetix.nocrop.sticker.font.FontPickerFragment.class.getDeclaredField("fonts");
        fonts.setAccessible(true);
        Object fragment = ((android.support.v4.app.FragmentActivity) grid.getContext()).getSupportFragmentManager()
                .findFragmentById(R.id.text_style_container);
        return ((java.util.List<?>) fonts.get(fragment)).get(position);
    }

    @Test
    public void fontDownloadOpensTheFontScreenAndTheListReloadsOnReturn() throws Exception {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.btn_menu_eighteen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HListView menu = (HListView) editor.findViewById(R.id.list_menu);
        menu.getChildAt(1).findViewById(R.id.history_item_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        GridView fonts = (GridView) editor.findViewById(R.id.picker_font_grid);
        waitForFonts(fonts);
        // The count before the download is the baseline for the reload check.
        int listed = fonts.getAdapter().getCount();
        assertNotNull(TypefaceManager.getInstance().getFontList());

        editor.findViewById(R.id.download_font_button).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(FontActivity.class.getName(), open.getComponent().getClassName());
        // A font downloaded there is listed once the screen returns RESULT_OK.
        FontBean font = new FontBean();
        font.setId(20001);
        font.setName("Fresh.ttf");
        font.setDisplayName("Fresh");
        font.setTextFont(true);
        font.setStatus(0);
        font.setFilePath(new File(Environment.getExternalStorageDirectory(), "Fresh.ttf").getPath());
        CollageDatabase fontTable = CollageDatabase.getInstance(MyApplication.getInstance());
        // The row written to the font table stands for a font that the font screen downloaded.
        fontTable.saveFont(font);
        try {
            shadowOf(editor).receiveResult(open, Activity.RESULT_OK, null);
            // After RESULT_OK the grid grows by one, while TypefaceManager's list size still
            // equals the old grid count.
            HomeScreenTest.waitFor(() -> fonts.getAdapter().getCount() == listed + 1);
            assertEquals(listed, TypefaceManager.getInstance().getFontList().getList().size());
        } finally {
            // The font table is a process singleton that later tests read.
            fontTable.getWritableDatabase().delete("font", "font_id=?", new String[]{"20001"});
        }
    }

    @Test
    public void textMenuRedDotShowsWhileAnInstalledPluginIsDisabled() throws Exception {
        // The film plugin is installed but disabled before the editor opens, so the red dot must
        // show.
        FilterPluginTest.installFilmPlugin();
        PluginPrefs.setPluginEnabled(FilterPluginTest.FILM, false);
        EditActivity editor = openEditor();
        editor.findViewById(R.id.btn_menu_eighteen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dot = editor.findViewById(R.id.img_red_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        PluginPrefs.setPluginEnabled(FilterPluginTest.FILM, true);
        // Enabling the plugin hides the dot at once, with no idle or reopening of the menu.
        assertEquals(View.GONE, dot.getVisibility());
    }
}
