/*
 * Accumulates a sticker's translation, raw rotation and scale, and keeps a Matrix built from them
 * about the centre of the base rectangle. Each mutator updates its stored value and rebuilds the
 * matrix only when its argument is non-zero, so the matrix stays identity until the first real
 * change, and setBounds alone does not rebuild it. Scale is clamped to per-axis limits. When
 * snapping is enabled, rotation within the tolerance of a multiple of 90 snaps to it.
 */
package com.nordetix.nocrop.sticker.widget;

import android.graphics.Matrix;

public class StickerTransform {

    private float translateX;
    private float translateY;
    private float snappedRotation;
    private float rotation;
    private float scaleX;
    private float scaleY;
    /**
     * Multiples of 90 up to one turn either way, matching the range rotate wraps into.
     */
    private float[] snapAngles = new float[]{-270, -180, -90, 0, 90, 180, 270};
    private boolean snapEnabled = false;
    private float minScaleX;
    private float minScaleY;
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;
    private float snapTolerance = 5;
    private Matrix matrix = new Matrix();
    private int width;
    private float left;
    private float top;
    private int height;

    public StickerTransform(int left, int top, int width, int height) {
        this.scaleX = 1;
        this.scaleY = 1;
        this.width = width;
        this.left = left;
        this.top = top;
        this.height = height;
    }

    public void setBounds(int left, int top, int width, int height) {
        this.width = width;
        this.left = left;
        this.top = top;
        this.height = height;
    }

    private void updateMatrix() {
        this.matrix.reset();
        // The pivot is the base rectangle's centre, so rotation and scaling happen about the
        // sticker's middle.
        float px = this.left + (float) this.width / 2.0F;
        float py = this.top + (float) this.height / 2.0F;
        this.matrix.setTranslate(this.translateX, this.translateY);
        // The result is transform times rotate times scale, so points are scaled, then rotated,
        // then offset; snappedRotation is refreshed here for the view to use.
        this.snappedRotation = this.snapRotation();
        this.matrix.preRotate(this.snappedRotation, px, py);
        this.matrix.preScale(this.scaleX, this.scaleY, px, py);
    }

    /**
     * Returns the first snap angle within the tolerance of the raw rotation, or else the raw
     * rotation. For example, with a tolerance of 5, 87 snaps to 90 while 84 stays 84. The stored
     * rotation is never altered, so turning further away releases the snap.
     */
    private float snapRotation() {
        float snap = this.rotation;
        if (this.snapEnabled) {
            float[] angles = this.snapAngles;
            int count = angles.length;

            for (int index = 0; index < count; ++index) {
                float angle = angles[index];
                if (this.isNear(this.rotation, angle, this.snapTolerance)) {
                    snap = angle;
                    break;
                }
            }
        }

        return snap;
    }

    /**
     * Uses an open interval, so with interval 5 neither exactly 85 nor exactly 95 counts as near
     * 90.
     */
    private boolean isNear(float value, float target, float interval) {
        return value > target - interval && value < target + interval;
    }

    public void translate(float tx, float ty) {
        this.translateX += tx;
        this.translateY += ty;
        if (tx != 0.0F || ty != 0.0F) {
            this.updateMatrix();
        }
    }

    public void rotate(float r) {
        this.rotation += r;
        // Wraps by one turn only; for example, 350 plus 20 gives 10.
        if (this.rotation >= 360.0F) {
            this.rotation -= 360.0F;
        } else if (this.rotation <= -360.0F) {
            this.rotation += 360.0F;
        }

        if (r != 0.0F) {
            this.updateMatrix();
        }

    }

    public void scale(float sx, float sy) {
        // Multiplies the current scale by the factor, then clamps each axis. For example, scale 2
        // with factor 2 and a maximum of 3 gives 3.
        float nsx = this.scaleX * sx;
        float nsy = this.scaleY * sy;
        if (nsx >= this.maxScaleX) {
            this.scaleX = this.maxScaleX;
        } else if (nsx <= this.minScaleX) {
            this.scaleX = this.minScaleX;
        } else {
            this.scaleX = nsx;
        }

        if (nsy >= this.maxScaleY) {
            this.scaleY = this.maxScaleY;
        } else if (nsy <= this.minScaleY) {
            this.scaleY = this.minScaleY;
        } else {
            this.scaleY = nsy;
        }

        if (sx != 0.0F || sy != 0.0F) {
            this.updateMatrix();
        }

    }

    public Matrix getMatrix() {
        // Returns a copy, so callers cannot change the stored matrix.
        return new Matrix(this.matrix);
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getSnappedRotation() {
        return this.snappedRotation;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setMaxScale(float sx, float sy) {
        this.maxScaleX = sx;
        this.maxScaleY = sy;
    }

    public void setMinScale(float sx, float sy) {
        this.minScaleX = sx;
        this.minScaleY = sy;
    }

    public void setSnapEnabled(boolean enabled) {
        this.snapEnabled = enabled;
    }

}
