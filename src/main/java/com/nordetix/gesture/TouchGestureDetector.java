/*
 * Passes each touch event to the platform GestureDetector first and then, on ACTION_UP or
 * ACTION_CANCEL, to the listener's onUp; the event counts as handled when either of them handled
 * it.
 */
package com.nordetix.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A GestureDetector that also reports the end of each touch to its listener's onUp.
 */
public class TouchGestureDetector {
    private final GestureDetector detector;
    private final OnTouchGestureListener listener;

    public TouchGestureDetector(Context context, OnTouchGestureListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context, listener);
    }

    /**
     * With long press off, onLongPress never fires, and a held finger that then moves still
     * scrolls.
     */
    public void setLongPressEnabled(boolean enabled) {
        detector.setIsLongpressEnabled(enabled);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = detector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handled |= listener.onUp(ev);
        }
        return handled;
    }
}
