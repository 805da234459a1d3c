/*
 * Wraps a SpecialFilter so it can run through the OpenGL offscreen render path, with the slider
 * driving its intensity.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.GLFilter;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class OpenGLSpecialFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
    
	private SpecialFilter mFilter;

    public OpenGLSpecialFilter(SpecialFilter filter) {
        super(-1, false);
        this.mFilter = filter;
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // A GLFilter is fetched from the SpecialFilter on each build.
        GLFilter adjustFilter = mFilter.getFilter();
        // Uses the 0-100 display progress, not the real one, so any configured range is ignored;
        // e.g. 40 gives 0.4.
        adjustFilter.setIntensity(getFilterProgress() / 100f);
        return adjustFilter;
    }

    @Override
    public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean flag) {
        GLFilter filter = null;
        try {
            filter = getOpenGLFilter(context);
            bitmap = doFilter(context, filter, bitmap);
        } catch (Throwable e) {
            // On failure the input is returned unchanged.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    protected void onConfig(Context context, JSONObject jsonConfig) {
    }

    @Override
    public boolean isLomoEnable() {
        return false;
    }

    @Override
    public void setLomo(boolean enable) {
    }

}
