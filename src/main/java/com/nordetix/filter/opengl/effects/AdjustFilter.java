/*
 * Adjusts colour and detail in a single full-picture shader pass. BaseFilter supplies the texel
 * size, and onDrawUniforms adds seven factors on each draw. The four colour factors start at 1 and
 * are changed through setSpecIntensity2 to setSpecIntensity5. Blur, sharpen and toneFade start at
 * 0 and are left for subclasses to set. With every value at its default, each pixel comes out
 * unchanged apart from clamping.
 */
package com.nordetix.filter.opengl.effects;

import android.content.Context;
import android.opengl.GLES20;

import com.nordetix.filter.opengl.FilterConfig;

/**
 * Brightness, contrast, saturation and colour temperature in one pass; each is a factor, 1.0
 * leaves the picture as it is.
 */
public class AdjustFilter extends BaseFilter {
    /**
     * The shader averages the four direct neighbours, mixes toward that average by blur, and adds
     * the difference times sharpen times 4. It then multiplies by brightness and scales around 0.5
     * by contrast; contrast 2 turns 0.6 into 0.7. Next it mixes toward the luma by saturation and
     * adds (0.1, 0, -0.1) times (temperature - 1), so 1.5 adds 0.05 red and removes 0.05 blue.
     * Finally it darkens by toneFade for pixels more than 0.3 from the centre, then clamps to 0..1
     * while keeping alpha.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float texelWidth;\n"
            + "uniform float texelHeight;\n"
            + "uniform float brightness;\n"
            + "uniform float contrast;\n"
            + "uniform float saturation;\n"
            + "uniform float temperature;\n"
            + "uniform float blur;\n"
            + "uniform float sharpen;\n"
            + "uniform float toneFade;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 around = (texture2D(inputImageTexture, textureCoordinate + vec2(texelWidth, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate - vec2(texelWidth, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, texelHeight)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, texelHeight)).rgb) * 0.25;\n"
            + "  vec3 rgb = mix(c.rgb, around, blur) + (c.rgb - around) * sharpen * 4.0;\n"
            + "  rgb = rgb * brightness;\n"
            + "  rgb = (rgb - 0.5) * contrast + 0.5;\n"
            + "  float luma = dot(rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  rgb = mix(vec3(luma), rgb, saturation);\n"
            + "  rgb += vec3(0.1, 0.0, -0.1) * (temperature - 1.0);\n"
            + "  rgb *= 1.0 - toneFade * smoothstep(0.3, 0.75, distance(textureCoordinate, vec2(0.5)));\n"
            + "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n"
            + "}\n";

    private float brightness = 1f;
    private float contrast = 1f;
    private float saturation = 1f;
    private float temperature = 1f;
    /**
     * These three stay 0 unless a subclass sets them. At 0 the neighbour mix, the sharpening and
     * the corner darkening all have no effect.
     */
    protected float blur;
    protected float sharpen;
    protected float toneFade;

    public AdjustFilter(Context context, FilterConfig config) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setSpecIntensity2(float brightness) {
        this.brightness = brightness;
    }

    public void setSpecIntensity3(float contrast) {
        this.contrast = contrast;
    }

    public void setSpecIntensity4(float saturation) {
        this.saturation = saturation;
    }

    public void setSpecIntensity5(float temperature) {
        this.temperature = temperature;
    }

    @Override
    protected void onDrawUniforms() {
        // This runs after glUseProgram, so the locations and values apply to this filter's
        // program.
        GLES20.glUniform1f(uniform("brightness"), brightness);
        GLES20.glUniform1f(uniform("contrast"), contrast);
        GLES20.glUniform1f(uniform("saturation"), saturation);
        GLES20.glUniform1f(uniform("temperature"), temperature);
        GLES20.glUniform1f(uniform("blur"), blur);
        GLES20.glUniform1f(uniform("sharpen"), sharpen);
        GLES20.glUniform1f(uniform("toneFade"), toneFade);
    }
}
