/*
 * Provides the shared pieces of the filter code: a full-viewport quad, rotated texture coordinates
 * and direct float buffers in native order. It also reads raw resources or streams as UTF-8,
 * compiles and links shader programs, and creates and deletes textures. createProgram turns
 * compile and link failures into RuntimeExceptions that carry the GL info log. Before throwing, it
 * deletes the shaders and program it already made.
 */
package com.nordetix.filter.opengl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Resource reading and the GL helpers the filters share.
 */
public class GlUtils {
    /** A quad over the whole viewport, drawn as a triangle strip. */
    public static final FloatBuffer QUAD = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);

    /**
     * Texture coordinates for the quad, turned by 0, 90, 180 or 270 degrees. Row 0 of a bitmap is
     * at t = 0, and glReadPixels reads the bottom row first, so the picture comes back upright.
     */
    public static FloatBuffer textureCoords(int rotation) {
        // Listed in the same vertex order as QUAD: (-1,-1) gets (0,0), (1,-1) gets (1,0), and so
        // on.
        float[] c = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        // Reduces any rotation to 0–3 quarter turns, negatives included: -90 gives 3 turns and 450
        // gives 1. Integer division drops any remainder, so 100 counts as 1 turn.
        for (int turns = (((rotation / 90) % 4) + 4) % 4; turns > 0; turns--) {
            for (int i = 0; i < c.length; i += 2) {
                // Each turn maps (s,t) to (t, 1-s), so (0,0) becomes (0,1) and (1,0) becomes
                // (0,0).
                float s = c[i];
                c[i] = c[i + 1];
                c[i + 1] = 1f - s;
            }
        }
        return floats(c);
    }

    public static FloatBuffer floats(float... values) {
        // GL needs a direct buffer in native byte order; each float takes 4 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put moves the position to the end, so it is reset to 0 for GL to read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * The stream is closed inside readStream.
     */
    public static String readRawResource(Context context, int rawId) throws IOException {
        return readStream(context.getResources().openRawResource(rawId));
    }

    /** Reads the stream to its end as UTF-8 text and closes it. */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding all the bytes at once keeps multibyte characters intact even when a read
            // splits them.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            // The stream is closed even when a read throws.
            in.close();
        }
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment;
        try {
            fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (RuntimeException e) {
            // Deletes the vertex shader that already compiled, so a bad fragment shader leaves no
            // leftover object behind.
            GLES20.glDeleteShader(vertex);
            throw e;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Deleting attached shaders only marks them; GL frees them along with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] != GLES20.GL_TRUE) {
            // The log is read before the program is deleted, because it cannot be read afterwards.
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    /** A new texture of the given size, empty when bitmap is null. */
    public static int createTexture(Bitmap bitmap, int width, int height, int filter) {
        // The new texture stays bound to GL_TEXTURE_2D on the active unit when this returns.
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        // Clamping repeats the edge pixels for samples outside 0..1, such as BilateralFilter's
        // offsets near the border.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (bitmap != null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        } else {
            // Null data reserves width × height RGBA storage with undefined content, to be filled
            // by drawing into it.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, null);
        }
        return texture[0];
    }

    public static void deleteTexture(int texture) {
        // 0 is never a generated texture name, so callers may pass a texture that was never
        // created.
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
    }
}
