/*
 * Decodes a bitmap from a file in the app's assets, returning null when the asset cannot be
 * opened. The stream is closed whenever it was opened.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

	public static Bitmap loadBitmap(Context context, String path) {
		Bitmap bitmap = null;
		InputStream is = null;
		try {
			is = context.getAssets().open(path);
			// decodeStream also yields null when the bytes are not a decodable image, so callers
			// must check the result either way.
			bitmap = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}
}
