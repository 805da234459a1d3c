package com.nordetix.venus.view;

/**
 * When run, only clears the pressed state of the ripple layout's child view.
 */
class RippleResetRunnable implements Runnable {
	
	/**
	 * Instantiates a new ripple reset runnable.
	 */
	RippleResetRunnable(MaterialRippleLayout rippleLayout) {
		this.rippleLayout = rippleLayout;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		rippleLayout.childView
				.setPressed(false);
	}
	
	final MaterialRippleLayout rippleLayout;

}
