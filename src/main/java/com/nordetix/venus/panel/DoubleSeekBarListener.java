/*
 * Receives raw progress from the first and second bars of DoubleSeekBarFragment.
 */
package com.nordetix.venus.panel;

public interface DoubleSeekBarListener {
	void onFirstValueChanged(int newValue);

	void onSecondValueChanged(int newValue);
}
