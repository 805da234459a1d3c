/*
 * Host callbacks for leaving the frame editor, with or without applying.
 */
package com.nordetix.venus.panel;

public interface FrameEditCallback {
	void onCancelFrame();

	void onApplyFrame();
}
