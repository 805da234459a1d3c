package com.nordetix.filter.opengl.input;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.nordetix.filter.opengl.effects.GLFilter;
import com.nordetix.filter.opengl.utils.GlUtils;

/**
 * A bitmap as the source of a render: uploaded as a texture on the first draw, then drawn through
 * the filter. When ownsFilter is set, release frees the filter's GL objects too.
 */
public class BitmapInput {
    private final Bitmap bitmap;
    private final boolean ownsFilter;
    private GLFilter filter;
    private int texture;

    public BitmapInput(Bitmap bitmap, boolean ownsFilter) {
        this.bitmap = bitmap;
        this.ownsFilter = ownsFilter;
    }

    public void setFilter(GLFilter filter) {
        this.filter = filter;
    }

    /** Draws into the bound framebuffer; the GL context must be current. */
    public void draw(int width, int height) {
        if (texture == 0) {
            texture = GlUtils.createTexture(bitmap, 0, 0, GLES20.GL_LINEAR);
        }
        filter.draw(texture, width, height);
    }

    public void release() {
        GlUtils.deleteTexture(texture);
        texture = 0;
        if (ownsFilter && filter != null) {
            filter.release();
        }
    }
}
