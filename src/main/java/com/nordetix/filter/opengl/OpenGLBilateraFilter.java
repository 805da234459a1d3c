/*
 * Smoothing filter that wraps a BilateralFilter whose strength follows the progress slider,
 * rendered offscreen through the shared doFilter path.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.BilateralFilter;
import com.nordetix.filter.opengl.effects.GLFilter;

import java.io.IOException;

public class OpenGLBilateraFilter extends OpenGLFilter {
	
	private static final long serialVersionUID = 1L;

	public OpenGLBilateraFilter() {
		super(-1, false);
	}

	@Override
	public GLFilter getOpenGLFilter(Context context) throws IOException {
		GLFilter glFilter = new BilateralFilter(context);
		// Real progress is scaled down by 10, so 100 gives 10.0 and 35 gives 3.5.
		glFilter.setIntensity(getRealProgress() / 10f);
		return glFilter;
	}

	@Override
	public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean sourceBitmapEnable) {
		GLFilter glFilter = null;
		try {
			glFilter = getOpenGLFilter(context);
			bitmap = doFilter(context, glFilter, bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	public boolean isFilterProgressAble() {
		return true;
	}

	@Override
	public boolean isLomoEnable() {
		return false;
	}

    @Override
    public void setLomo(boolean enable) {
    }

}
