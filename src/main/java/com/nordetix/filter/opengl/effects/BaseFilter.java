package com.nordetix.filter.opengl.effects;

import android.opengl.GLES20;

import com.nordetix.filter.opengl.utils.GlUtils;

/**
 * One shader program drawn over the whole picture. The shaders read the attributes position and
 * inputTextureCoordinate and the uniforms inputImageTexture, intensity, vignette (0 or 1) and
 * texelWidth/texelHeight; a shader may leave out any uniform it does not use.
 */
public class BaseFilter extends GLFilter {
    /** Passes the texture coordinate on; the built-in filters use it. */
    protected static final String VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec2 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "  gl_Position = position;\n"
            + "  textureCoordinate = inputTextureCoordinate;\n"
            + "}\n";
    private final String vertexSource;
    private final String fragmentSource;
    protected int program;
    private boolean vignetteEnabled;

    public BaseFilter(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public void setVignetteEnabled(boolean enabled) {
        vignetteEnabled = enabled;
    }

    @Override
    public void draw(int texture, int width, int height) {
        if (program == 0) {
            program = GlUtils.createProgram(vertexSource, fragmentSource);
            onInit();
        }
        GLES20.glUseProgram(program);
        GLES20.glViewport(0, 0, width, height);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, GlUtils.QUAD);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, GlUtils.textureCoords(rotation));
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(uniform("inputImageTexture"), 0);
        GLES20.glUniform1f(uniform("intensity"), intensity);
        GLES20.glUniform1f(uniform("vignette"), vignetteEnabled ? 1f : 0f);
        GLES20.glUniform1f(uniform("texelWidth"), 1f / width);
        GLES20.glUniform1f(uniform("texelHeight"), 1f / height);
        onDrawUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    /** After the program is linked: subclasses make their own GL objects here. */
    protected void onInit() {
    }

    /** With the program in use, before the quad is drawn. */
    protected void onDrawUniforms() {
    }

    protected int uniform(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    @Override
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}
