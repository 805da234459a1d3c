package com.nordetix.gesture;

/**
 * The two-finger rotation callbacks of a GestureHelper.
 */
public interface OnRotateGestureListener {

    /** The fingers turned by detector.getRotationDelta(); false keeps that delta for the next call. */
    boolean onRotate(GestureHelper detector);

    /** A second finger went down; false ignores this rotation. */
    boolean onRotateBegin(GestureHelper detector);

    void onRotateEnd(GestureHelper detector);
}
