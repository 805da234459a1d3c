/*
 * Value holder that pairs a point's x, y and scale with an index, all filled in by its
 * constructor.
 */
package com.nordetix.nocrop.widget;

public class PointData {

	int index;
	float x;
	float y;
	float scale;

	public PointData(float x, float y, float scale, int index) {
		this.x = x;
		this.y = y;
		this.scale = scale;
		this.index = index;
	}

}
