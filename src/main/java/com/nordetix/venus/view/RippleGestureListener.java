package com.nordetix.venus.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	/**
	 * Instantiates a new ripple gesture listener.
	 */
	RippleGestureListener(MaterialRippleLayout rippleLayout) {
		this.rippleLayout = rippleLayout;
	}

	/**
	 * Performs the long click of the child view of the
	 * {@link MaterialRippleLayout}; if it was handled, starts the hover
	 * ripple when enabled and cancels the pressed event.
	 * 
	 * @param e the motion event supplied by the gesture detector. Not used
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		// Records whether the child consumed the long click. RippleClickRunnable reads this flag
		// to skip the normal click, and onDown clears it so every gesture starts false.
		rippleLayout.hasPerformedLongPress = rippleLayout.childView.performLongClick();
		if (rippleLayout.hasPerformedLongPress) {

			if (rippleLayout.rippleHover) {
				rippleLayout.startRipple(null);
			}

			rippleLayout.cancelPressedEvent();
		}
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onDown(android.view.MotionEvent)
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		rippleLayout.hasPerformedLongPress = false;
		return super.onDown(event);
	}
	
	final MaterialRippleLayout rippleLayout;

}
