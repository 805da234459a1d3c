/*
 * FrameLayout that measures itself square by passing the width spec as the height spec too. It
 * also requests focus on every touch before normal touch handling.
 */
package com.nordetix.nocrop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SquareLayout extends FrameLayout {

	public SquareLayout(Context context) {
		super(context);
		initFocus();
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFocus();
	}

	private void initFocus() {
		// In touch mode, requestFocus succeeds only for views that are focusable in touch mode, so
		// both flags are needed for the touch handler to take focus.
		setFocusable(true);
		setFocusableInTouchMode(true);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		requestFocus();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height follows width: an exact 300px width gives a 300x300 layout, whatever height the
		// parent offered.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

}
