/*
 * Extended adjustment filter that holds seven integer settings and builds a CompositeFilter from
 * them each time it renders. Brightness, contrast, saturation and temperature are neutral at 100
 * and passed as ratios to 100; blur, sharpen and vignette start at 0 and are passed as fractions
 * of 100. It reads nothing from JSON and has no progress slider.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.CompositeFilter;
import com.nordetix.filter.opengl.effects.GLFilter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class OpenGLImageAdjustFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;

    public OpenGLImageAdjustFilter(FilterConfig mOpts) {
        // Index -100 and no FilterConfig for the superclass; the options go to this class's own
        // mOpts, assigned after field initializers run, so the value stays.
        super(-100, false);
        this.mOpts = mOpts;
    }

    public OpenGLImageAdjustFilter() {
       this(null);
    }

    private static final int BRIGHTNESS_DEFAULT = 100;
    private static final int CONTRAST_DEFAULT = 100;
    private static final int SATURATION_DEFAULT = 100;
    private static final int TEMPERATURE_DEFAULT = 100;
    private static final int BLUR_DEFAULT = 0;
    private static final int SHARPEN_DEFAULT = 0;
    private static final int VIGNETTE_DEFAULT = 0;

    private int mBrightness = BRIGHTNESS_DEFAULT;
    private int mContrast = CONTRAST_DEFAULT;
    private int mSaturation = SATURATION_DEFAULT;
    private int mTemperature = TEMPERATURE_DEFAULT;
    private int mBlur = BLUR_DEFAULT;
    private int mSharpen = SHARPEN_DEFAULT;
    private int mVignette = VIGNETTE_DEFAULT;
    private FilterConfig mOpts;

    public void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    public void setContrast(int contrast) {
        mContrast = contrast;
    }

    public void setSaturation(int saturation) {
        mSaturation = saturation;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    public void setSharpen(int sharpen) {
        mSharpen = sharpen;
    }

    public void setBlur(int blur) {
        mBlur = blur;
    }

    public void setVignette(int vignette) {
        mVignette = vignette;
    }

    @Override
    public boolean isFilterProgressAble() {
        return false;
    }

    @Override
    public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean flag) {
        GLFilter filter = null;
        try {
            filter = getOpenGLFilter(context);
            bitmap = doFilter(context, filter, bitmap);
        } catch (Throwable e) {
            // Any throwable is swallowed and the input bitmap is returned unchanged.
            e.printStackTrace();
        }
        return bitmap;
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

    @Override
    public GLFilter getOpenGLFilter(Context context) throws IOException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        CompositeFilter adjustFilter = new CompositeFilter(context, mOpts);
        // Ratio to neutral, e.g. brightness 120 gives 1.2.
        adjustFilter.setSpecIntensity2(mBrightness / (float) BRIGHTNESS_DEFAULT);
        // Zero-based settings scale by 100: blur 30 gives 0.3, and the default 0 gives 0.0.
        adjustFilter.setBlur(mBlur / 100f);
        adjustFilter.setSpecIntensity3(mContrast / (float) CONTRAST_DEFAULT);
        adjustFilter.setSpecIntensity4(mSaturation / (float) SATURATION_DEFAULT);
        adjustFilter.setSharpen(mSharpen / 100f);
        adjustFilter.setSpecIntensity5(mTemperature / (float) TEMPERATURE_DEFAULT);
        // The vignette setting is passed to setToneFade, scaled the same way.
        adjustFilter.setToneFade(mVignette / 100f);
        return adjustFilter;
    }
}
