package com.nordetix.venus.view;

/**
 * A listener that is notified when a view's offset(x or y) changes. 
 */
public interface OffsetChangeListener {

	/**
	 * Callback that is called when the view's offset(x or y) changes. 
	 */
	void onOffsetChanged(int offsetX, int offsetY);
}
