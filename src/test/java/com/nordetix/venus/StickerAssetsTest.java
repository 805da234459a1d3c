/*
 * Builds an ImageListAdapter over one SVG path and one PNG path and inspects the drawable each
 * row's ImageView receives. The SVG must become a 96-pixel PictureDrawable that renders the
 * expected pixels. The PNG must become a BitmapDrawable whose bitmap is 96 pixels wide. Native
 * graphics mode lets the canvas draw real pixels that getPixel reads back.
 */
package com.nordetix.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nordetix.venus.adapter.ImageListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The sticker strip's items: the shipped SVG and PNG sticker assets, as ImageListAdapter shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAssetsTest {

    @Test
    public void svgAndPngStickerAssetsAreDrawn() {
        // A bare Activity is enough to serve as the adapter's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageListAdapter adapter = new ImageListAdapter(activity, Arrays.asList("sticker/36.svg", "sticker/05.png"));
        FrameLayout parent = new FrameLayout(activity);

        Drawable svg = ((ImageView) adapter.getView(0, null, parent).findViewById(R.id.id_imageView)).getDrawable();
        assertTrue(svg instanceof PictureDrawable);
        assertEquals(96, svg.getIntrinsicWidth());
        // A ring: the outer circle's colour with the inner circle's white in its middle.
        Bitmap drawn = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // A drawable draws into its bounds, so they must be set before draw, or nothing lands in
        // the bitmap.
        svg.setBounds(0, 0, 96, 96);
        svg.draw(new Canvas(drawn));
        // (48,16) lies between the two circles, (48,48) is the centre, and (2,2) is a corner
        // outside the outer circle, which must stay fully transparent (0).
        assertEquals(0xFF9575CD, drawn.getPixel(48, 16));
        assertEquals(0xFFFFFFFF, drawn.getPixel(48, 48));
        assertEquals(0, drawn.getPixel(2, 2));

        Drawable png = ((ImageView) adapter.getView(1, null, parent).findViewById(R.id.id_imageView)).getDrawable();
        // The cast holds only if the adapter turns a PNG path into a BitmapDrawable; otherwise the
        // ClassCastException fails the test.
        Bitmap bitmap = ((BitmapDrawable) png).getBitmap();
        assertEquals(96, bitmap.getWidth());
        // Any non-zero ARGB value shows that the point below the centre was drawn.
        assertNotEquals(0, bitmap.getPixel(48, 60));
    }
}
