/*
 * Colour adjustment filter that stores brightness, contrast, saturation and temperature as
 * integers where 100 is neutral, and turns them into an AdjustFilter whose intensities are each
 * value divided by 100. It reads nothing from JSON and does not use the progress slider.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.AdjustFilter;
import com.nordetix.filter.opengl.effects.GLFilter;

import java.io.IOException;

import org.json.JSONObject;

public class OpenGLAdjustFilter extends OpenGLFilter {

	private static final long serialVersionUID = 1L;

	public OpenGLAdjustFilter(FilterConfig optsConfig) {
		// Index -100 marks a fixed, non-indexed filter; the superclass gets no FilterConfig, so
		// the options live only in this class's own mOpts.
		super(-100, false);
		mOpts = optsConfig;
	}

	public OpenGLAdjustFilter() {
		this(null);
	}
	
	private static final int BRIGHTNESS_DEFAULT = 100;
	private static final int CONTRAST_DEFAULT = 100;
	private static final int SATURATION_DEFAULT = 100;
	private static final int TEMPERATURE_DEFAULT = 100;
	
	private int mBrightness = BRIGHTNESS_DEFAULT;
	private int mContrast = CONTRAST_DEFAULT;
	private int mSaturation = SATURATION_DEFAULT;
	private int mTemperature = TEMPERATURE_DEFAULT;
	/**
	 * Separate from the superclass fields of the same name; only this copy reaches AdjustFilter.
	 */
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
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected void onConfig(Context context,  JSONObject jsonConfig) {
	}

	@Override
	public boolean isLomoEnable() {
		return false;
	}

    @Override
    public void setLomo(boolean enable) {
    }

	@Override
	public GLFilter getOpenGLFilter(Context context) throws IOException {
		AdjustFilter adjustFilter = new AdjustFilter(context, mOpts);
		// Ratio to neutral: 150 gives 1.5, 100 gives 1.0, 50 gives 0.5; the same holds for the
		// three lines below.
		adjustFilter.setSpecIntensity2(mBrightness / (float)BRIGHTNESS_DEFAULT);
		adjustFilter.setSpecIntensity3(mContrast / (float)CONTRAST_DEFAULT);
		adjustFilter.setSpecIntensity4(mSaturation / (float)SATURATION_DEFAULT);
		adjustFilter.setSpecIntensity5(mTemperature / (float)TEMPERATURE_DEFAULT);
		
		return adjustFilter;
	}
}
