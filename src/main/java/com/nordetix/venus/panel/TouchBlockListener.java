/*
 * Consumes every touch event on the view it is attached to, so that view's own touch handling
 * never receives them.
 */
package com.nordetix.venus.panel;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

	final BaseFilterFragment owner;

	TouchBlockListener(BaseFilterFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;

	}
}
