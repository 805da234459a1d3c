package com.nordetix.filter.opengl.effects;

import android.opengl.GLES20;

/**
 * A TextureFilter whose extra textures are tables read texel by texel (lookup tables): they are
 * sampled without interpolation.
 */
public class FixedTextureFilter extends TextureFilter {

    public FixedTextureFilter(String vertexSource, String fragmentSource) {
        super(vertexSource, fragmentSource);
    }

    @Override
    protected int getTextureSampling() {
        return GLES20.GL_NEAREST;
    }
}
