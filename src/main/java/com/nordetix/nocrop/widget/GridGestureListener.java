/*
 * Holds the ColorPickerGrid whose gestures it receives; it overrides none of
 * SimpleOnGestureListener's callbacks.
 */
package com.nordetix.nocrop.widget;

import android.view.GestureDetector;

/**
 * Gesture listener of a ColorPickerGrid.
 */
class GridGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ColorPickerGrid grid;

	GridGestureListener(ColorPickerGrid grid) {
		this.grid = grid;
	}
}
