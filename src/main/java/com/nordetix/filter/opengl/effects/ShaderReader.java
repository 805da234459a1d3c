package com.nordetix.filter.opengl.effects;

import android.content.Context;

import java.io.InputStream;

/**
 * Turns a stored shader file into shader source text.
 */
public interface ShaderReader {

    String readShader(Context context, InputStream shaderStream);
}
