/*
 * Runs once a touch has been held: it ends the prepressed phase, replays the stored event on the
 * child with long-click disabled, marks the child pressed and starts the hover ripple if enabled.
 */
package com.nordetix.venus.view;

import android.view.MotionEvent;

final class RippleLongPressRunnable implements Runnable {
	
	

	public RippleLongPressRunnable(MaterialRippleLayout rippleLayout, MotionEvent event) {
		this.rippleLayout = rippleLayout;
		this.event = event;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		rippleLayout.prepressed = false;
		rippleLayout.childView.setLongClickable(false);
		rippleLayout.childView
				.onTouchEvent(event);
		rippleLayout.childView.setPressed(true);
		if (rippleLayout.rippleHover) {
			rippleLayout.startHover();
		}
	}
	
	final MaterialRippleLayout rippleLayout;
	private final MotionEvent event;

}
