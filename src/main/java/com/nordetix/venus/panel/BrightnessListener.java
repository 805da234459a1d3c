package com.nordetix.venus.panel;

/**
 * Listener for brightness adjust
 * 
 */
public interface BrightnessListener {
	void onBrightnessChanged(int newValue);
}
