package com.nordetix.venus.panel;

/**
 * Listener for the bottom menu fragment
 * 
 */
public interface BottomMenuListener {
	void onFirstItemClick();

	void onSecondItemClick();

	void onThirdItemClick();

	void onFourthItemClick();
}
