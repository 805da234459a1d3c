package com.nordetix.filter.opengl.effects;

import android.content.Context;

import com.nordetix.filter.opengl.FilterConfig;

/**
 * The adjustments of AdjustFilter plus blur, sharpen and a darkening of the corners, each 0 to 1.
 */
public class CompositeFilter extends AdjustFilter {

    public CompositeFilter(Context context, FilterConfig config) {
        super(context, config);
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }

    public void setToneFade(float toneFade) {
        this.toneFade = toneFade;
    }
}
