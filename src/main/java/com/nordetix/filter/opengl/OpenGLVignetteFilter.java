/*
 * Tone filter whose strength is the inverse of the progress slider, rendered offscreen like the
 * other OpenGL filters.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.GLFilter;
import com.nordetix.filter.opengl.effects.ToneFilter;

public class OpenGLVignetteFilter extends OpenGLFilter {
    
    public OpenGLVignetteFilter() {
        super(-1, false);
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) {
        ToneFilter toneFilter = new ToneFilter();
        // Inverted: real progress 100 gives 0.0, 30 gives 0.7.
        toneFilter.setIntensity(1 - getRealProgress() / 100f);
        return toneFilter;
    }

    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean sourceBitmapEnable) {
        Bitmap target = null;
        try {
            target = doFilter(context, getOpenGLFilter(context), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the input if rendering failed.
        return target != null ? target : bitmap;
    }

    @Override
    public boolean isLomoEnable() {
        return false;
    }

    @Override
    public void setLomo(boolean enable) {

    }
}
