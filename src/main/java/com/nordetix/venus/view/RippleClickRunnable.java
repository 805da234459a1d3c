/*
 * Delivers a click from the MaterialRippleLayout unless a long press already fired. If the direct
 * parent is an AdapterView, or rippleInAdapter is set, the click goes to that AdapterView as an
 * item click; otherwise it is a plain click on the child view.
 */
package com.nordetix.venus.view;

import android.widget.AdapterView;

class RippleClickRunnable implements Runnable {
	
	/**
	 * Instantiates a new ripple click runnable.
	 */
	RippleClickRunnable(MaterialRippleLayout rippleLayout) {
		this.rippleLayout = rippleLayout;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		if (!rippleLayout.hasPerformedLongPress) {
			if (rippleLayout.getParent() instanceof AdapterView<?>) {
				performAdapterViewItemClick((AdapterView<?>) rippleLayout.getParent());
			} else if (rippleLayout.rippleInAdapter) {
				performAdapterViewItemClick(rippleLayout.findParentAdapterView());
			} else {
				rippleLayout.childView
						.performClick();
			}
		}
	}

	/**
	 * Perform a click on an AdapterView item.
	 * 
	 * @param adapterView The AdaperView
	 */
	private void performAdapterViewItemClick(AdapterView<?> adapterView) {
		final int position = adapterView
				.getPositionForView(rippleLayout);
		// The id falls back to 0 when the AdapterView has no adapter; the click is dropped if the
		// layout is not one of its items.
		final long id = adapterView.getAdapter() != null ? adapterView
				.getAdapter().getItemId(position) : 0;
		if (position != AdapterView.INVALID_POSITION) {
			adapterView.performItemClick(rippleLayout, position, id);
		}
	}
	
	final MaterialRippleLayout rippleLayout;

}
