package com.nordetix.nocrop.widget;

/**
 * A child of WatermarkLayout that updates itself when the layout's ratio changes.
 */
public interface Refreshable {

	void refresh();
}
