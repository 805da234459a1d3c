package com.nordetix.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gesture callbacks of a TouchGestureDetector: the platform's down, press, tap, scroll, long
 * press and fling, plus the end of every touch.
 */
public interface OnTouchGestureListener extends GestureDetector.OnGestureListener {

    /** The last finger went up (or the gesture was cancelled). */
    boolean onUp(MotionEvent ev);
}
