/*
 * Base for filters rendered with OpenGL: subclasses build a GLFilter, and doFilter draws the input
 * bitmap through it offscreen into a new bitmap of the same size. Shader paths come from the
 * "vertex" and "fragment" keys in onConfig, so setConfig must run before the shader getters are
 * used. Shader text is loaded from raw resources or, for downloaded filters, from file paths,
 * through the FilterConfig decoder when one is set. It is cached in a static map shared by every
 * instance.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.nordetix.filter.opengl.effects.GLFilter;
import com.nordetix.filter.opengl.input.BitmapInput;
import com.nordetix.filter.opengl.utils.GlUtils;
import com.nordetix.filter.opengl.utils.OffscreenRenderer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OpenGLFilter extends Filter {

    private static final long serialVersionUID = 1L;
    private boolean isDownload;
	/**
	 * Keyed by shader resource name or file path; packaged and downloaded shaders share one map.
	 */
	protected static Map<String, String> mShaderSourceCache = new HashMap<String, String>();
	private String fragmentShaderPath;
	private String vertextShaderPath;
	private String mFragmentShaderSourcePath;

	private FilterConfig mOpts;
	
	public OpenGLFilter(int filterIndex, boolean isDownload) {
		this(filterIndex, isDownload, null);
	}
	
	public OpenGLFilter(int filterIndex,boolean isDownload, FilterConfig optsConfig) {
		super(filterIndex, optsConfig);
		this.isDownload = isDownload;
		this.mOpts = optsConfig;
	}
	
	public abstract GLFilter getOpenGLFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
	
	public GLFilter getOpenGLFilter(Context context, int origentation) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		GLFilter filter = getOpenGLFilter(context);
		// The orientation is passed unchanged to the filter the subclass built.
		filter.setRotation(origentation);
		return filter;
	}
	
	protected String getFragmentShaderSource(Context context) throws IOException {
		return getShader(context, fragmentShaderPath);
	}
	
	protected String getVertextShaderSource(Context context) throws IOException {
		return getShader(context, vertextShaderPath);
	}

	private String getShader(Context context, String shader) throws IOException {
		String result = mShaderSourceCache.get(shader);
		// Empty results are never cached, so an empty load is retried on the next call.
		if (TextUtils.isEmpty(result)) {
			if (!isDownload) {
				result = loadPackagedShader(context, shader);
			} else {
				result = loadDownloadedShader(context, shader);
			}
			if (!TextUtils.isEmpty(result)) {
				mShaderSourceCache.put(shader, result);
			}
		}
		return result;
	}

	// Reads the raw shader resource, through the configured decoder when one is set
	private String loadPackagedShader(Context context, String shader) throws IOException {
		// Here the shader path is a raw resource name, not a file path.
		int identifier = context.getResources().getIdentifier(shader, "raw", context.getPackageName());
		if (mOpts != null) {
			return mOpts.getDecoder() != null ? mOpts.getDecoder().readShader(context, context.getResources().openRawResource(identifier)) : loadShaderSourceWithoutDecoder(context, identifier);
		} else {
			return loadShaderSourceWithoutDecoder(context, identifier);
		}
	}
	
	private String loadShaderSourceWithoutDecoder(Context context, int identifier) throws IOException {
		return GlUtils.readRawResource(context, identifier);
	}

	// Reads the shader from a file path, through the configured decoder when one is set
	private String loadDownloadedShader(Context context, String shader) throws IOException {
		// For downloaded filters the shader path is a file system path.
		InputStream in = new FileInputStream(shader);
		if (mOpts != null && mOpts.getDecoder() != null) {
			return mOpts.getDecoder().readShader(context, in);
		}
		return GlUtils.readStream(in);
	}
	
	public boolean isDownload() {
		return isDownload;
	}
	
	protected Bitmap getFilterBitmap(Context context, String path) {
		if (isDownload()) {
			return BitmapFactory.decodeFile(path);
		} else {
			// For packaged filters the path is a drawable id written as decimal text, as
			// OpenGLFreedomFilter.onConfig builds it; non-numeric text throws
			// NumberFormatException.
			return BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(path));
		}
	}
	
	/**
	 * The output is rendered at the input's width and height. The input and renderer are released
	 * when rendering ends, even if it throws.
	 */
	protected Bitmap doFilter(Context context, GLFilter filter, Bitmap input) {
		// Output size follows the input, e.g. a 640x480 input renders to a 640x480 bitmap.
		OffscreenRenderer renderer = new OffscreenRenderer(input.getWidth(), input.getHeight());
		BitmapInput bi = null;
		try {
			bi = new BitmapInput(input, true);
			bi.setFilter(filter);
			renderer.setInput(bi);
			Bitmap result = renderer.render();
			// Marks the rendered bitmap as opaque.
			result.setHasAlpha(false);
			return result;
		} finally {
			if (bi != null) {
				bi.release();
			}
			renderer.release();
		}
	}

	@Override
	protected void onConfig(Context context, JSONObject jsonConfig) throws JSONException {
		// Both keys are required; getString throws JSONException when either is missing, which
		// aborts setConfig.
		vertextShaderPath = jsonConfig.getString("vertex");
		fragmentShaderPath = jsonConfig.getString("fragment");
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality needs the same runtime class and index, so two instances of a class built with
		// the fixed index -1 compare equal; hashCode uses the index to match.
		return o != null && o.getClass() == getClass() && ((OpenGLFilter)o).getFilterIndex() == getFilterIndex();
	}

	@Override
	public int hashCode() {
		return getFilterIndex();
	}
	
}
