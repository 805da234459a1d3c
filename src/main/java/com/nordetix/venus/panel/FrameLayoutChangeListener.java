/*
 * Refits the frame whenever the watched view's size changes, measuring against the fragment's
 * image container.
 */
package com.nordetix.venus.panel;

import android.view.View;

/**
 * Refits the frame to the image whenever the image view's size changes.
 */
class FrameLayoutChangeListener implements View.OnLayoutChangeListener {
	final FrameEditFragment fragment;

	FrameLayoutChangeListener(FrameEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		// Only a change in width or height triggers a refit, so a view that merely moves keeps its
		// frame.
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			// The size passed is the image container's own, not the bounds of the view that
			// reported the change.
			FrameEditFragment.layoutFrame(fragment, fragment.imageContainer.getWidth(),
					fragment.imageContainer.getHeight());
		}
	}
}
