package com.nordetix.filter.opengl.effects;

/**
 * A filter step run on the GL thread: draws an input texture into the bound framebuffer. GL
 * objects are made on the first draw and freed by release, both with the context current.
 */
public abstract class GLFilter {
    protected float intensity = 1f;
    protected int rotation;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /** Turns the picture by 0, 90, 180 or 270 degrees as it is drawn. */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public abstract void draw(int texture, int width, int height);

    public abstract void release();
}
