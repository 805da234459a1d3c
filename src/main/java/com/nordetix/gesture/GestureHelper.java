/*
 * Turns raw touch events into a two-finger rotation for an OnRotateGestureListener: a second
 * finger starts it, each move measures the line from pointer 0 to pointer 1, and onTouchEvent
 * returns whether a rotation is running.
 */
package com.nordetix.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects the turn of the line between the first two fingers. getRotationDelta() is the turn
 * since the last accepted onRotate, in degrees, counter-clockwise on the screen positive.
 */
public class GestureHelper {
    private final OnRotateGestureListener listener;
    private boolean inProgress;
    private float previousAngle;
    private float currentAngle;

    public GestureHelper(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a finger that makes exactly two starts a rotation; a third one does not
                // reset the angle.
                if (!inProgress && ev.getPointerCount() == 2) {
                    previousAngle = currentAngle = angle(ev);
                    inProgress = listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && ev.getPointerCount() >= 2) {
                    currentAngle = angle(ev);
                    if (listener.onRotate(this)) {
                        previousAngle = currentAngle;
                    }
                }
                break;
            // Any finger leaving ends the rotation, even with two still down; another begins only
            // at a later POINTER_DOWN that leaves exactly two.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onRotateEnd(this);
                }
                break;
            default:
                break;
        }
        return inProgress;
    }

    public float getRotationDelta() {
        float delta = previousAngle - currentAngle;
        // Wraps into (-180, 180]: previous 170 and current -175 give 345, reported as -15.
        if (delta > 180) {
            delta -= 360;
        } else if (delta <= -180) {
            delta += 360;
        }
        return delta;
    }

    /**
     * Screen y grows downward, so this angle grows clockwise on the screen.
     */
    private static float angle(MotionEvent ev) {
        return (float) Math.toDegrees(Math.atan2(ev.getY(1) - ev.getY(0), ev.getX(1) - ev.getX(0)));
    }
}
