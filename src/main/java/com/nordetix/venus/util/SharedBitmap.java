/*
 * Passes one bitmap between components through a static field; each call to set replaces the
 * previous reference.
 */
package com.nordetix.venus.util;

import android.graphics.Bitmap;

public class SharedBitmap {

	private static Bitmap bitmap = null;
	
	public static void setBitmap(Bitmap bmp) {
		SharedBitmap.bitmap = bmp;
	}
	
	public static Bitmap getBitmap() {
		return bitmap;
	}
	
}
