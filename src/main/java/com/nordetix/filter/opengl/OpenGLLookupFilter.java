/*
 * Variant of the config-driven shader filter that renders through a FixedTextureFilter built from
 * the same shaders; config parsing, uniforms, textures, intensity and the lomo flag are all
 * handled by the parent's onConfig and getOpenGLFilter.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.effects.FixedTextureFilter;
import com.nordetix.filter.opengl.effects.TextureFilter;

import java.io.IOException;

public class OpenGLLookupFilter extends OpenGLFreedomFilter {

    private static final long serialVersionUID = 1L;

    public OpenGLLookupFilter(int filterIndex, boolean isDownload, FilterConfig optsConfig) {
        super(filterIndex, isDownload, optsConfig);
    }

    @Override
    protected TextureFilter createFilter(Context context) throws IOException {
        return new FixedTextureFilter(getVertextShaderSource(context), getFragmentShaderSource(context));
    }
}
