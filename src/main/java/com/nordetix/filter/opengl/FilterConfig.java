package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.effects.ShaderReader;

/**
 * Settings shared by the filters; built by FilterConfigBuilder. The decoder reads the packaged
 * shader files.
 */
public class FilterConfig {
    private final ShaderReader decoder;

    FilterConfig(ShaderReader decoder) {
        this.decoder = decoder;
    }

    public ShaderReader getDecoder() {
        return decoder;
    }
}
