/*
 * Lays out a StickerView at 480x800 and feeds it synthetic MotionEvents to check selection,
 * dragging, two-finger turning, the corner handle, flipping and removal. touch builds single- or
 * multi-pointer events that share the downTime of the last ACTION_DOWN, so each gesture must begin
 * with a DOWN. selectedSticker is read directly as a field.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.nocrop.sticker.widget.StickerItem;
import com.nordetix.nocrop.sticker.widget.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The sticker layer's rules, on the view itself (the editor holds one as its stickerOverlay).
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView layer;
    /**
     * Down time of the current gesture, set on ACTION_DOWN and reused by each later event until
     * the next down.
     */
    private long downTime;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layer = new StickerView(activity);
        // Exact measure and layout give the layer real bounds before any sticker is added;
        // addImage passes the same 480 and 800 to addSticker.
        layer.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layer.layout(0, 0, 480, 800);
    }

    private StickerItem addImage() {
        ImageView image = new ImageView(layer.getContext());
        image.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Each call adds a new sticker backed by a blank 100x100 bitmap; the first test shows that
        // the added sticker becomes the selected one.
        return layer.addSticker(image, 480, 800);
    }

    private void touch(int action, float... xy) {
        // Coordinates come as x,y pairs: pointer i gets id i and position xy[2i], xy[2i+1], so two
        // pairs make a two-pointer event; an odd trailing value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        // The trailing arguments are meta state 0, button state 0, precision 1 and 1, device 0,
        // edge flags 0, source 0 and flags 0.
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        layer.dispatchTouchEvent(ev);
        // Each event is recycled right after dispatch, so the view must not keep a reference to
        // it.
        ev.recycle();
    }

    @Test
    public void addedStickerIsSelectedMovedByDragAndDeselectedByTapOnEmptySpace() {
        StickerItem sticker = addImage();
        assertEquals(1, layer.getStickerCount());
        assertSame(sticker, layer.selectedSticker);

        // The sticker must lie under (240, 400) for the drag to move it. The moves end 50 right
        // and 30 down from the start, which the translation asserts below expect.
        touch(MotionEvent.ACTION_DOWN, 240, 400);
        touch(MotionEvent.ACTION_MOVE, 270, 420);
        touch(MotionEvent.ACTION_MOVE, 290, 430);
        touch(MotionEvent.ACTION_UP, 290, 430);
        assertEquals(50, sticker.getView().getTranslationX(), 0.01);
        assertEquals(30, sticker.getView().getTranslationY(), 0.01);

        // A tap at (20, 20), away from the sticker, must clear the selection.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_UP, 20, 20);
        assertNull(layer.selectedSticker);
    }

    @Test
    public void twoFingersTurnTheStickerTheirWayAndItsCornerHandleRotates() {
        StickerItem sticker = addImage();
        // Fingers level, then the right one goes down: a clockwise turn of 30 degrees.
        touch(MotionEvent.ACTION_DOWN, 190, 400);
        // The pointer index 1 is packed into the action bits; the second finger lands 100 px right
        // of the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 190, 400, 290, 400);
        // dy = 100·tan 30° ≈ 57.7, so the line between the fingers tilts 30° down on the right, a
        // clockwise turn in screen space where y grows downward.
        float dy = (float) (100 * Math.tan(Math.toRadians(30)));
        touch(MotionEvent.ACTION_MOVE, 190, 400, 290, 400 + dy);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 190, 400, 290, 400 + dy);
        touch(MotionEvent.ACTION_UP, 190, 400);
        assertEquals(30, sticker.getView().getRotation(), 0.5);

        // The top-right corner of the outline holds the rotate handle: a drag there turns and
        // scales the sticker instead of moving it.
        int pad = layer.getResources().getDrawable(com.nordetix.nocrop.R.drawable.ic_sticker_edit).getIntrinsicWidth() / 2;
        View view = sticker.getView();
        // A point pad to the right of the view's right edge and 30 above its top, in untransformed
        // coordinates; mapping it through the sticker's matrix gives its screen position after the
        // 30° turn.
        float[] corner = {view.getRight() + pad, view.getTop() - 30};
        sticker.getTransform().getMatrix().mapPoints(corner);
        float rotation = view.getRotation();
        touch(MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        touch(MotionEvent.ACTION_MOVE, corner[0] + 10, corner[1] + 40);
        touch(MotionEvent.ACTION_MOVE, corner[0] + 20, corner[1] + 80);
        touch(MotionEvent.ACTION_UP, corner[0] + 20, corner[1] + 80);
        assertTrue(view.getRotation() != rotation);
        // The handle drag must not move the sticker; translationX is still 0 because nothing
        // earlier in this test dragged it.
        assertEquals(0, view.getTranslationX(), 0.01);
    }

    @Test
    public void flipMirrorsAndUnmirrorsAndStickersAreRemoved() {
        StickerItem first = addImage();
        first.flipHorizontally();
        assertTrue(first.isFlipped());
        // A second flip restores the unflipped state.
        first.flipHorizontally();
        assertFalse(first.isFlipped());

        StickerItem second = addImage();
        layer.removeSticker(second);
        // Removal completes only after delayed main-looper work, so 600 ms of looper time is
        // advanced before the counts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, layer.getStickerCount());
        // Both the sticker count and the child view count drop to 1, and the one left must be
        // first.
        assertEquals(1, layer.getChildCount());
        assertSame(first, layer.getAllViewImage().get(0));

        layer.removeAllStickers();
        assertEquals(0, layer.getStickerCount());
        addImage();
        // Measuring again after the fresh add must not change the sticker count.
        layer.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        assertEquals(1, layer.getStickerCount());
    }
}
