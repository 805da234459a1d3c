package com.nordetix.nocrop.widget;

/**
 * Touches on the cells of a ColorPickerGrid, by child index.
 */
public interface ColorGridListener {

	void onColorTouched(int index);

	void onColorReleased(int index);

	void onTouchCancelled();
}
