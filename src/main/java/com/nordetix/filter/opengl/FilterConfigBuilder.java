/*
 * Builds a FilterConfig around an optional shader reader. setShaderReader returns the builder for
 * chaining, and a reader left unset stays null.
 */
package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.effects.ShaderReader;

public class FilterConfigBuilder {
    private ShaderReader shaderReader;

    public FilterConfigBuilder setShaderReader(ShaderReader shaderReader) {
        this.shaderReader = shaderReader;
        return this;
    }

    public FilterConfig build() {
        return new FilterConfig(shaderReader);
    }
}
