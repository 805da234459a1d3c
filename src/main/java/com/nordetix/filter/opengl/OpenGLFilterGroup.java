/*
 * Combines several OpenGL filters into one pass by building each child's GLFilter in array order
 * and wrapping them in a FilterChain. Each child keeps its own progress, which the index-based
 * accessors set and read.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.FilterChain;
import com.nordetix.filter.opengl.effects.GLFilter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class OpenGLFilterGroup extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
	private OpenGLFilter[] mFilters;
	
	public OpenGLFilterGroup(OpenGLFilter[] filter) {
		// The group has no config of its own: index -1 and no FilterConfig.
		super(-1, false, null);
		
		mFilters = filter;
	}
	
	@Override
	public GLFilter getOpenGLFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		List<GLFilter> filters = new ArrayList<GLFilter>();
		for (OpenGLFilter filter : mFilters) {
			// Each child's progress is read at build time, so progress changes take effect on the
			// next filterBitmap.
			filters.add(filter.getOpenGLFilter(context));
		}
		return new FilterChain(filters);
	}

	@Override
	public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean flag) {
		GLFilter gl = null;
		try {
			gl = getOpenGLFilter(context);
			bitmap = doFilter(context, gl, bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	public boolean isFilterProgressAble() {
		return false;
	}

	@Override
	public boolean isLomoEnable() {
		return false;
	}

    @Override
    public void setLomo(boolean enable) {
    }

	public void setFilterProgress(int index, int progress) {
		// The index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
		mFilters[index].setFilterProgress(progress);
	}
	
	public int getRealProgress(int index) {
		return mFilters[index].getRealProgress();
	}
}
