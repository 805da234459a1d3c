/*
 * Hosts one child and draws a translucent circle over it, centred on the touch, that grows to the
 * farthest corner and fades out. The layout intercepts every touch, feeds it to a gesture
 * detector, and runs the press, click and reset steps itself through posted runnables. Two
 * property objects let the animators drive the radius and the paint alpha. The child is clicked
 * when the ripple animation ends, or straight away when delayed clicks are off.
 */
package com.nordetix.venus.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * Wraps one child view and draws a ripple over it from the touched point; the child's click runs
 * when the ripple ends (or at once when rippleDelayClick is off).
 */
public class MaterialRippleLayout extends FrameLayout {

	/**
	 * Milliseconds for both the growth of the ripple and its fade, which run side by side.
	 */
	private static final int RIPPLE_DURATION = 350;
	/**
	 * Milliseconds for the slower growth that startHover runs.
	 */
	private static final int HOVER_DURATION = 2500;

	/**
	 * When true, the ripple only grows and keeps its alpha, because no fade animator is added.
	 */
	boolean ripplePersistent;
	boolean rippleDelayClick = true;
	boolean rippleInAdapter;
	boolean rippleHover = true;
	boolean hasPerformedLongPress;
	/**
	 * Set on ACTION_DOWN and cleared by cancelPressedEvent; at ACTION_UP it decides whether the
	 * child briefly shows its pressed state.
	 */
	boolean prepressed;
	/**
	 * Alpha out of 255; the paint starts with it and every fade begins from it.
	 */
	int rippleAlpha = 50;
	/**
	 * The last child added; the touch handling presses and clicks through it and ignores touches
	 * while it is null or disabled.
	 */
	View childView;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The animators change the radius and the paint alpha through these property objects.
	 */
	private final RippleRadiusProperty radiusProperty = new RippleRadiusProperty(this, Float.class, "radius");
	private final RippleAlphaProperty alphaProperty = new RippleAlphaProperty(this, Integer.class, "rippleAlpha");
	private final GestureDetector gestureDetector;
	private float radius;
	private float touchX, touchY;
	private AnimatorSet rippleAnimator;
	private ObjectAnimator hoverAnimator;
	/**
	 * The runnable posted at ACTION_DOWN, kept so that cancelPressedEvent can remove it.
	 */
	private RippleLongPressRunnable pendingPressEvent;

	public MaterialRippleLayout(Context context) {
		this(context, null);
	}

	public MaterialRippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A FrameLayout normally skips its own drawing, and draw would then not run to paint the
		// circle.
		setWillNotDraw(false);
		paint.setColor(Color.BLACK);
		paint.setAlpha(rippleAlpha);
		gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// The other addView overloads route through this one, so the child is recorded however it
		// is added, including by inflation.
		childView = child;
		super.addView(child, index, params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Every touch is taken from the child, so the child never sees events directly and its
		// press and click are played back by this layout.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the event unconsumed, so nothing is posted and no ripple starts.
		if (!isEnabled() || childView == null || !childView.isEnabled()) {
			return false;
		}
		// The detector sees every event before the switch, including the ones the switch ignores.
		gestureDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchX = event.getX();
			touchY = event.getY();
			prepressed = true;
			// The event is copied because the system may recycle the original after dispatch; the
			// copy waits out the tap timeout.
			pendingPressEvent = new RippleLongPressRunnable(this, MotionEvent.obtain(event));
			postDelayed(pendingPressEvent, ViewConfiguration.getTapTimeout());
			break;
		case MotionEvent.ACTION_UP:
			RippleClickRunnable clickEvent = new RippleClickRunnable(this);
			// Still prepressed at ACTION_UP means the tap ended early, so the child shows its
			// pressed state briefly and a reset runnable is queued for the platform's
			// pressed-state duration.
			if (prepressed) {
				childView.setPressed(true);
				postDelayed(new RippleResetRunnable(this), ViewConfiguration.getPressedStateDuration());
			}
			// With delayed clicks the click runnable goes to the animator listener and runs when
			// the ripple ends; otherwise the ripple still plays but the click runs at once.
			if (rippleDelayClick) {
				startRipple(clickEvent);
			} else {
				startRipple(null);
				clickEvent.run();
			}
			cancelPressedEvent();
			childView.setLongClickable(true);
			break;
		case MotionEvent.ACTION_CANCEL:
			cancelPressedEvent();
			childView.setPressed(false);
			// A radius of zero removes the circle from the next draw.
			setRadius(0);
			break;
		}
		return true;
	}

	void startHover() {
		// Grows from whatever radius is current, so a hover that began mid-ripple continues from
		// there.
		hoverAnimator = ObjectAnimator.ofFloat(this, radiusProperty, radius, endRadius());
		hoverAnimator.setDuration(HOVER_DURATION);
		hoverAnimator.start();
	}

	void startRipple(Runnable animationEndRunnable) {
		// Any hover or earlier ripple is cancelled first so that two animators never drive the
		// radius at once.
		if (hoverAnimator != null) {
			hoverAnimator.cancel();
		}
		if (rippleAnimator != null) {
			rippleAnimator.cancel();
		}
		rippleAnimator = new AnimatorSet();
		rippleAnimator.addListener(new RippleAnimatorListener(this, animationEndRunnable));
		ObjectAnimator ripple = ObjectAnimator.ofFloat(this, radiusProperty, radius, endRadius());
		ripple.setDuration(RIPPLE_DURATION);
		if (ripplePersistent) {
			rippleAnimator.play(ripple);
		} else {
			// The fade starts from the rippleAlpha field, not from the paint's current alpha.
			ObjectAnimator fade = ObjectAnimator.ofInt(this, alphaProperty, rippleAlpha, 0);
			fade.setDuration(RIPPLE_DURATION);
			rippleAnimator.playTogether(ripple, fade);
		}
		rippleAnimator.start();
	}

	/**
	 * prepressed is cleared only when a press runnable exists; with none, it is left as it was.
	 */
	void cancelPressedEvent() {
		if (pendingPressEvent != null) {
			removeCallbacks(pendingPressEvent);
			prepressed = false;
		}
	}

	/**
	 * Walks up the parents until it meets an AdapterView; it returns null when no ancestor is one.
	 */
	AdapterView findParentAdapterView() {
		ViewParent current = getParent();
		while (current != null && !(current instanceof AdapterView)) {
			current = current.getParent();
		}
		return (AdapterView) current;
	}

	/** The distance from the touched point to the farthest corner. */
	private float endRadius() {
		// The touch point is one corner of a box reaching to the farthest corner. For example, a
		// 100x60 view touched at (30,20) gives dx 70 and dy 40, so the end radius is the square
		// root of 6500, about 80.6.
		float dx = Math.max(touchX, getWidth() - touchX);
		float dy = Math.max(touchY, getHeight() - touchY);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

	public float getRadius() {
		return radius;
	}

	/**
	 * Only the paint changes, not the rippleAlpha field, so the next fade still starts from
	 * rippleAlpha.
	 */
	public void setRippleAlpha(Integer alpha) {
		paint.setAlpha(alpha);
		invalidate();
	}

	public int getRippleAlpha() {
		return paint.getAlpha();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// The circle is painted after super.draw, so it lies over the child.
		canvas.drawCircle(touchX, touchY, radius, paint);
	}
}
