package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout that draws a growing circle from the touched point, frame by frame, then sends its
 * click (or, after a long press, its long click).
 */
public class RippleView extends RelativeLayout {

	private static final int FRAME_RATE = 10;
	private static final int DURATION = 400;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Handler handler = new Handler();
	private final Runnable invalidator = new RippleInvalidateRunnable(this);
	private final GestureDetector gestureDetector;
	private boolean animationRunning;
	private int timer;
	private float x, y, radiusMax;

	public RippleView(Context context) {
		this(context, null);
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		paint.setColor(Color.WHITE);
		paint.setAlpha(90);
		gestureDetector = new GestureDetector(context, new RippleViewGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			animateRipple(event);
			performLongClick(false);
		}
		return true;
	}

	/** Starts the ripple at the event's position. */
	public void animateRipple(MotionEvent event) {
		if (!animationRunning) {
			x = event.getX();
			y = event.getY();
			radiusMax = Math.max(getWidth(), getHeight());
			timer = 0;
			animationRunning = true;
			invalidate();
		}
	}

	/** Sends a long click, or a click when isLongClick is false. */
	public void performLongClick(boolean isLongClick) {
		if (isLongClick) {
			performLongClick();
		} else {
			performClick();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (animationRunning) {
			if (timer * FRAME_RATE >= DURATION) {
				animationRunning = false;
				timer = 0;
				return;
			}
			handler.postDelayed(invalidator, FRAME_RATE);
			canvas.drawCircle(x, y, radiusMax * timer * FRAME_RATE / DURATION, paint);
			timer++;
		}
	}
}
