/*
 * Bare mutable holder for an index, coordinates and scale, set field by field.
 */
package com.nordetix.nocrop.widget;

public class PointHolder {

	int index;
	float x;
	float y;
	float scale;

}
