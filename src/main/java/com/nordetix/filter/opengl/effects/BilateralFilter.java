/*
 * Smooths the picture while keeping edges, using a shader that takes a weighted average of 25
 * nearby samples. Only the intensity uniform set by BaseFilter steers how strongly colour
 * differences cut a neighbour's weight.
 */
package com.nordetix.filter.opengl.effects;

import android.content.Context;

/**
 * Edge-preserving smoothing: each pixel averages its neighbours, weighted by distance and by how
 * close their colour is. The intensity is the colour weighting factor (smaller blurs more).
 */
public class BilateralFilter extends BaseFilter {
    /**
     * Samples lie 2 texels apart on a 5x5 grid. The spatial weight is 1 - (x²+y²)/9, so the centre
     * gets 1, (1,0) gets 8/9 and (2,2) gets 1/9. The colour weight is 1 - min(distance ×
     * intensity, 1); at intensity 2, a colour distance of 0.3 gives 0.4 and 0.5 or more gives 0.
     * Because the centre always weighs 1, the divisor is never zero.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float intensity;\n"
            + "uniform float texelWidth;\n"
            + "uniform float texelHeight;\n"
            + "void main() {\n"
            + "  vec4 center = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 sum = vec3(0.0);\n"
            + "  float weights = 0.0;\n"
            + "  for (int x = -2; x <= 2; x++) {\n"
            + "    for (int y = -2; y <= 2; y++) {\n"
            + "      vec2 offset = vec2(float(x) * texelWidth, float(y) * texelHeight) * 2.0;\n"
            + "      vec3 c = texture2D(inputImageTexture, textureCoordinate + offset).rgb;\n"
            + "      float w = (1.0 - float(x * x + y * y) / 9.0)\n"
            + "          * (1.0 - min(distance(c, center.rgb) * max(intensity, 0.0001), 1.0));\n"
            + "      sum += c * w;\n"
            + "      weights += w;\n"
            + "    }\n"
            + "  }\n"
            + "  gl_FragColor = vec4(sum / weights, center.a);\n"
            + "}\n";

    public BilateralFilter(Context context) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
