/*
 * Receives a chosen aspect ratio as numerator and denominator; RatioFragment sends 0 and 0 for
 * value 0.
 */
package com.nordetix.venus.panel;

public interface OnRatioSelectedListener {
    void onRatioChanged(int numerator, int denominator);
}
