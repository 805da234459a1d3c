/*
 * Consumes every touch it receives, so touches that reach the frame editor's root view stop there.
 */
package com.nordetix.venus.panel;

import android.view.MotionEvent;
import android.view.View;

class FrameTouchListener implements View.OnTouchListener {
	final FrameEditFragment fragment;
	FrameTouchListener(FrameEditFragment fragment){
		this.fragment = fragment;
	}
	@Override
		public boolean onTouch(View v, MotionEvent event) {
			return true;
		}
}
