package com.nordetix.venus.view;

/**
 * Redraws the ripple view when run; invalidate itself must run on the UI thread.
 */
class RippleInvalidateRunnable implements Runnable {

	/**
	 * Instantiates a new ripple invalidate runnable.
	 */
	RippleInvalidateRunnable(RippleView rippleView) {
		this.rippleView = rippleView;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		rippleView.invalidate();
	}

	final RippleView rippleView;
}
