/*
 * Base type for an image filter that holds an intensity setting and builds filters from packaged
 * JSON configs. getFilterByIndex reads the raw resource named after the index, caches its text in
 * a static map shared by all filters, and passes it to setConfig. setConfig takes the optional
 * progress range and default, then hands the parsed JSON to the subclass through onConfig.
 * Intensity has two forms: filterProgress is the 0-100 value shown to callers, and realProgress is
 * that value mapped into the configured start-end range, which subclasses read when they build
 * their effect.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.nordetix.filter.opengl.utils.GlUtils;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Filter for image or bitmap 
 *
 */
public abstract class Filter implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * int progress
     */
    private int filterProgress = 100;
    /**
     * Progress mapped into the range from progressStartValue to progressEndValue;
     * setFilterProgress and setConfig keep it in step with filterProgress.
     */
    private int realProgress = 100;
    private int progressStartValue = 0;
    private int progressEndValue = 100;
    /**
     * Config text per filter index, static so every instance shares one copy; getConfig fills it
     * lazily.
     */
    private static SparseArray<String> mCachedConfigs = new SparseArray<String>();
    private int filterIndex ;
    private FilterConfig mOpts;
    
    public Filter(int filterIndex, FilterConfig optsConfig) {
        this.filterIndex = filterIndex;
        this.mOpts = optsConfig;
    }
    
    public Filter(int filterIndex) {
        this(filterIndex, null);
    }

    /**
     * Return the filter by index
     */
    public static Filter getFilterByIndex(Context ctx, int index) throws IOException, JSONException {
        return getFilter(ctx, index, null);
    }
    
    public static Filter getFilterByIndex(Context ctx, int index, FilterConfig optsConfig) throws IOException, JSONException {
    	return getFilter(ctx, index, optsConfig);
    }

    private static Filter getFilter(Context ctx, int index, FilterConfig optsConfig) throws IOException, JSONException {
    	Log.e("FILTER", "START INIT FILTER " + index);
        // The filter is built from packaged resources before the config is checked, and is
        // discarded when no config exists.
        Filter filter = new OpenGLFreedomFilter(index, false, optsConfig);
        String config = getConfig(ctx, index);
        if (config == null) {
            // No packaged config for this index: there is no such filter.
            return null;
        }
        filter.setConfig(ctx, config);
        Log.e("FILTER", "INIT FILTER OVER " + index);
        return filter;
    }
    
    public int getFilterIndex() {
        return filterIndex;
    }

    /**
     * Set the intensity for the filter 
     * @param progress 0 - 100
     */
    public void setFilterProgress(int progress) {
        // Only realProgress is rounded; filterProgress keeps the exact input.
        realProgress = Math.round(calculateProgress(progress));
        this.filterProgress = progress;
    }

    private float calculateProgress(int progress) {
        // Linear map, e.g. start 20, end 80 and progress 25 give 20 + 60 * 0.25 = 35.
        return this.progressStartValue + (progressEndValue - progressStartValue) * (progress / 100.f);
    }

    /**
     * Get the progress of the filter
     * @return 0 - 100
     */
    public int getFilterProgress() {
        return this.filterProgress;
    }

    public int getRealProgress() {
        return realProgress;
    }
    
    public abstract boolean isFilterProgressAble();
    public abstract Bitmap filterBitmap(Context context, Bitmap bitmap, boolean in);
    public abstract boolean isLomoEnable();
    public abstract void setLomo(boolean enable);
    protected abstract void onConfig(Context context, JSONObject jsonConfig) throws JSONException;
    
    public static String getFilterInitParams(Context context, int index) {
        // The string resource is found by composed name; an unknown name yields id 0, which
        // getString rejects with Resources.NotFoundException.
        int arrayId = context.getResources().getIdentifier("com_nordetix_filter_init_params_" + index, "string", context.getPackageName());
        return context.getString(arrayId);
    }
    
    public void setConfig(Context context, String config) throws JSONException {
        JSONObject text = new JSONObject(config);
        // Without progressConfig the range stays as it was, and both progress values keep their
        // current values.
        if (text.has("progressConfig")) {
        	JSONObject progressJson = text.getJSONObject("progressConfig");
        	if (progressJson != null) {
	        	int start =  progressJson.optInt("startProgress", 0);
	        	int end = progressJson.optInt("endProgress", 100);
	        	int progress = progressJson.optInt("defaultProgress", 100);
	        	this.progressStartValue = start;
	        	this.progressEndValue = end;
	        	this.realProgress = progress;
	        	// Inverse of calculateProgress, turning the default real value back into 0-100,
	        	// e.g. start 20, end 80, default 50 gives (50 - 20) / 60 * 100 = 50; the int cast
	        	// truncates.
	        	float rawProgress = (realProgress - progressStartValue) / (float) (progressEndValue - progressStartValue) * 100;
	        	this.filterProgress = (int) rawProgress;
        	}
        }
        // Runs after the progress fields are set, so subclasses see the final range.
        onConfig(context, text);
    }
    
    public final static String getConfig(Context context, int index) throws IOException {
    	String config = mCachedConfigs.get(index);
    	// An empty cached string counts as a miss, so it is reloaded.
    	if (TextUtils.isEmpty(config)) {
	    	String configId = "com_nordetix_filter_config_" + index;
	    	int identifier = context.getResources().getIdentifier(configId, "raw", context.getPackageName());
	    	// Identifier 0 means no raw resource exists; nothing is cached and null is returned.
	    	if (identifier != 0) {
	    		config = GlUtils.readRawResource(context, identifier);
	    		mCachedConfigs.put(index, config);
	    	}
    	}
        return config;
    }
}
