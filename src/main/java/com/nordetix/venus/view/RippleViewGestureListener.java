package com.nordetix.venus.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleViewGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Instantiates a new ripple gesture listener.
	 */
	RippleViewGestureListener(RippleView rippleView) {
		this.rippleView = rippleView;
	}

	/**
	 * Starts the ripple animation of the {@link RippleView} at the pressed
	 * position and sends a long click event.
	 * 
	 * @param e
	 *            the motion event supplied by the gesture detector.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// The ripple starts at the long-press position before the long click is sent.
		rippleView.animateRipple(e);
		rippleView.performLongClick(true);
	}

	/**
	 * Consumes the confirmed single tap.
	 * 
	 * @param e
	 *            the motion event supplied by the gesture detector. Not used
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// Both tap callbacks return true and do nothing else, so taps are consumed without
		// starting a ripple here.
		return true;
	}

	/**
	 * Consumes the single tap up.
	 * 
	 * @param e
	 *            the motion event supplied by the gesture detector. Not used
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return true;
	}

	final RippleView rippleView;

}
