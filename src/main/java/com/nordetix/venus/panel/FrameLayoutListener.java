/*
 * Sizes the frame once the image container has been laid out, passing its width and height to the
 * fragment. It then removes itself, so it runs only on that first layout.
 */
package com.nordetix.venus.panel;

import android.view.ViewTreeObserver;

class FrameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final FrameEditFragment fragment;

	FrameLayoutListener(FrameEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		int contentWidth = fragment.imageContainer.getWidth();
		int constentHeight = fragment.imageContainer.getHeight();
		FrameEditFragment.layoutFrame(fragment, contentWidth, constentHeight);
		fragment.imageContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);

	}
}
