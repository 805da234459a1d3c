/*
 * Extends BaseFilter with float uniforms and extra textures looked up by name. Bitmaps are
 * uploaded in onInit, which runs once the program is linked on the first draw. After release
 * clears both the textures and the program, the next draw uploads them again. On every draw,
 * onDrawUniforms sets the floats and binds the textures to units starting at 1, because unit 0
 * holds the input image.
 */
package com.nordetix.filter.opengl.effects;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.nordetix.filter.opengl.utils.GlUtils;

/**
 * A shader filter with named float uniforms and named extra textures (texture units 1, 2, ...).
 */
public class TextureFilter extends BaseFilter {
    private String[] floatNames;
    private float[] floatValues;
    private String[] textureNames;
    private Bitmap[] textureBitmaps;
    private int[] textures;

    public TextureFilter(String vertexSource, String fragmentSource) {
        super(vertexSource, fragmentSource);
    }

    /**
     * The arrays are kept without copying, so later changes to values show up on the next draw.
     * values must be at least as long as names.
     */
    public void setFloatUniforms(String[] names, float[] values) {
        floatNames = names;
        floatValues = values;
    }

    /**
     * This must be called before the first draw, or after release, because the bitmaps are only
     * uploaded in onInit.
     */
    public void setTextures(String[] uniformNames, Bitmap[] bitmaps) {
        textureNames = uniformNames;
        textureBitmaps = bitmaps;
    }

    /** Sampling of the extra textures. */
    protected int getTextureSampling() {
        return GLES20.GL_LINEAR;
    }

    @Override
    protected void onInit() {
        if (textureBitmaps != null) {
            textures = new int[textureBitmaps.length];
            for (int i = 0; i < textures.length; i++) {
                // Width and height are passed as 0 because each texture takes its size from its
                // bitmap.
                textures[i] = GlUtils.createTexture(textureBitmaps[i], 0, 0, getTextureSampling());
            }
        }
    }

    @Override
    protected void onDrawUniforms() {
        if (floatNames != null) {
            for (int i = 0; i < floatNames.length; i++) {
                GLES20.glUniform1f(uniform(floatNames[i]), floatValues[i]);
            }
        }
        if (textures != null) {
            for (int i = 0; i < textures.length; i++) {
                // The extra texture with index i goes to unit i+1; with two textures, the samplers
                // are set to units 1 and 2.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                GLES20.glUniform1i(uniform(textureNames[i]), i + 1);
            }
        }
    }

    @Override
    public void release() {
        if (textures != null) {
            for (int texture : textures) {
                GlUtils.deleteTexture(texture);
            }
            // Clearing this stops a second release from deleting the same names again.
            textures = null;
        }
        super.release();
    }
}
