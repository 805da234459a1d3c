package com.nordetix.filter.opengl.effects;

/**
 * Darkens the picture towards its corners. The intensity is where the darkening starts, as a
 * distance from the centre: 0 starts at the centre, 1 leaves only the corners.
 */
public class ToneFilter extends BaseFilter {
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float intensity;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  float d = distance(textureCoordinate, vec2(0.5));\n"
            + "  float shade = 1.0 - smoothstep(intensity * 0.7, 0.75, d);\n"
            + "  gl_FragColor = vec4(c.rgb * shade, c.a);\n"
            + "}\n";

    public ToneFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
