/*
 * A text span that applies a typeface as well as the foreground color when the text is drawn.
 */
package com.nordetix.venus.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/**
 * a style class for setting text typeface and color
 */

public class TypefaceColorSpannable extends ForegroundColorSpan {

	private Typeface typeface;

	@Override
	public void updateDrawState(TextPaint ds) {
		// A null typeface keeps the paint's current typeface; the parent class applies the color
		// either way.
		if (typeface != null)
			ds.setTypeface(typeface);
		super.updateDrawState(ds);
	}

	protected TypefaceColorSpannable() {
		// This constructor uses color 0 and no typeface.
		super(0);
	}

	public TypefaceColorSpannable(Typeface typeface, int color) {
		super(color);
		this.typeface = typeface;
	}

}
