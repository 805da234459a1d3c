/*
 * Config-driven shader filter. onConfig reads the shader paths plus optional "argumentConfig"
 * float uniforms and "textureConfig" texture images from JSON. getOpenGLFilter builds a
 * TextureFilter from those shaders, sets the uniforms and textures, and applies the real progress
 * as intensity. The lomo switch maps to the filter's vignette flag at render time.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.effects.BaseFilter;
import com.nordetix.filter.opengl.effects.TextureFilter;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenGLFreedomFilter extends OpenGLFilter {
	
    private static final long serialVersionUID = 1L;
	private String[] mTextureNames;
	/**
	 * Parallel with mSpecialValues: mSpecialNames[i] is the uniform that receives
	 * mSpecialValues[i].
	 */
	private String[] mSpecialNames;
	private float[] mSpecialValues;
	/**
	 * One per texture name: a file path for downloaded filters, or a drawable id as decimal text
	 * for packaged ones.
	 */
	private String[] mTextureBitmapPaths;
	private boolean mIsLomoOpened = false;
	
	public OpenGLFreedomFilter(int filterIndex, boolean isDownload, FilterConfig optsConfig) {
		super(filterIndex, isDownload, optsConfig);
	}

	@Override
	public BaseFilter getOpenGLFilter(Context context) throws IOException {
		TextureFilter textureFilter = createFilter(context);
		// Uniforms and textures are set only when the config supplied them.
		if (mSpecialValues != null && mSpecialNames != null) {
		    textureFilter.setFloatUniforms(mSpecialNames, mSpecialValues);
		}
		if (mTextureNames != null) {
		    textureFilter.setTextures(mTextureNames, getTextureBitmaps(context));
		}
		// e.g. real progress 75 gives intensity 0.75.
		textureFilter.setIntensity(getRealProgress() / 100f);
		return textureFilter;
	}
	
	protected TextureFilter createFilter(Context context) throws IOException {
		return new TextureFilter(getVertextShaderSource(context), getFragmentShaderSource(context));
	}
	
	@Override
	public Bitmap filterBitmap(Context context, Bitmap bitmap, boolean sourceBitmapEnable) {
		Bitmap target = null;
		try {
			BaseFilter glFilter = getOpenGLFilter(context);
			glFilter.setVignetteEnabled(mIsLomoOpened);
			target = doFilter(context, glFilter, bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return target;
	}

	@Override
	public boolean isFilterProgressAble() {
		return true;
	}

	@Override
	protected void onConfig(Context context, JSONObject jsonConfig) throws JSONException {
		// The superclass reads the required vertex and fragment paths first.
		super.onConfig(context, jsonConfig);
		if (jsonConfig.has("argumentConfig")) {
			JSONObject argsJson = jsonConfig.getJSONObject("argumentConfig");
			JSONArray array = argsJson.names();
			if (array != null) {
				mSpecialNames = new String[array.length()];
				mSpecialValues = new float[array.length()];
			
				for (int i = 0; i < array.length(); i++) {
					String name = array.getString(i);
					// Each argument value must be numeric, or getDouble throws JSONException.
					float value = (float) argsJson.getDouble(name);
					mSpecialNames[i] = name;
					mSpecialValues[i] = value;
				}
			}
		}
		
		if (jsonConfig.has("textureConfig")) {
			JSONObject textureConfig = jsonConfig.getJSONObject("textureConfig");
			JSONArray initConfigJson = textureConfig.names();
			if (initConfigJson != null) {
				mTextureNames = new String[initConfigJson.length()];
				mTextureBitmapPaths = new String[initConfigJson.length()];
				for (int i = 0; i < initConfigJson.length(); i++) {
					String configName = initConfigJson.getString(i);
					String path = textureConfig.getString(configName);
					mTextureNames[i] = configName;
					// Packaged paths are resolved here, once per config, to a drawable id; an
					// unknown name yields "0".
					mTextureBitmapPaths[i] = isDownload() ? path :  "" + context.getResources().getIdentifier(path, "drawable", context.getPackageName());
				}
			}
		}
	}
	
	private Bitmap[] getTextureBitmaps(Context context) {
		// Bitmaps are decoded anew on every build, one per configured texture; this runs only when
		// textureConfig was present.
		Bitmap[] result = new Bitmap[mTextureBitmapPaths.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = getFilterBitmap(context, mTextureBitmapPaths[i]);
		}
		return result;
	}

	@Override
	public boolean isLomoEnable() {
		return true;
	}

    @Override
    public void setLomo(boolean enable) {
    	mIsLomoOpened = enable;
    }
}
