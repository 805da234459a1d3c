/*
 * Draws an image with a tilt-shift effect. A box-blurred copy is drawn over the sharp image, and a
 * radial or rotated linear gradient shape is XOR-drawn on it so the blur is removed where the
 * shape is opaque; a white mask layer marks the same region. One finger moves the focus center and
 * two fingers scale and rotate it. Each gesture start shows the full mask with the blur hidden,
 * and release runs an alpha animator whose TiltShiftAlphaListener writes maskAlpha back until the
 * mask hides. setImageBitmap builds the blurred copy on the GPU, and size changes recenter the
 * focus.
 */
package com.nordetix.venus.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.util.ImageUtils;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;

public class TiltShiftView extends View {
	/**
	 * 遮罩是否显示
	 * */

	boolean maskVisible;
	/**
	 * Starting alpha of the fade, and the value maskAlpha returns to at each touch down and fade
	 * start.
	 */
	private final int maxAlpha = 220;
	private final int minRadius = 10;
	private Bitmap image;
	/**
	 * Built once per setImageBitmap and drawn only while blurVisible is set.
	 */
	private Bitmap blurredImage;

	private Paint paint;
	/**
	 * Fit transform shared by both bitmaps so the sharp and blurred images line up; recomputed on
	 * every layout.
	 */
	private Matrix matrix;

	private RectF bounds;

	private ValueAnimator animator;

	/**
	 * XOR drawing of the gradient shape removes the layer's pixels where the shape is opaque,
	 * letting the sharp image show through.
	 */
	private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
	/**
	 * Its alpha is copied from maskAlpha on every draw and fades the whole mask layer when that
	 * layer is restored.
	 */
	private Paint layerPaint = new Paint();

	private boolean radialMode = true; // 圆形模式，否则为水平模式
	private boolean blurVisible = true;// 是否模糊

	private int centerX = 0; // center point X,Y
	private int centerY = 0;
	private int radius = 500;// radius for radial mode

	private int baseRadius = 0; // on touch event, base radius
	private int bandWidth = 0;

	private int bandHeight = 240;// band height for linear mode
	private int baseBandHeight = 0;// at pinch start

	int maskAlpha = maxAlpha;
	private RectF sourceRect = new RectF();

	// touch parameters
	private int touchMode = 0;// none, move(1) or resize(2)
	private PointF touchCenter = new PointF(); // center at touch down
	private PointF pinchMidpoint = new PointF(); // not used
	/**
	 * Finger distance at the second-finger down; during a pinch the scale is the current span
	 * divided by this.
	 */
	private float pinchStartSpan = 1;

	/**
	 * Non-null only from a second-finger down to the next up; rotation is updated only while it is
	 * set.
	 */
	private float[] pointerCoords = null;

	private float currentAngle = 0;
	private float startAngle = 0;

	private float rotationDegrees = 0;
	/**
	 * Rotation at pinch start, so a new twist adds to the existing angle instead of replacing it.
	 */
	private float baseRotation = 0;

	/**
	 * Focus center at touch down; moves add the total finger offset to it rather than summing
	 * per-event steps.
	 */
	private int startCenterX = 0;
	private int startCenterY = 0;

	// 圆形模式下最后一次的中心点
	private int savedCenterX = 0;
	private int savedCenterY = 0;

	public TiltShiftView(Context context) {
		super(context);
		initialize();
	}

	public TiltShiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public TiltShiftView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	/**
	 * Shared by all constructors; the fade animator must exist before any touch or image call,
	 * which cancel or start it.
	 */
	private void initialize() {
		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		matrix = new Matrix();
		bounds = new RectF(0, 0, 1080, 1080);

		// Counts maskAlpha down from maxAlpha to 0; the listener hides the mask when it reaches 0.
		animator = ValueAnimator.ofInt(maxAlpha, 0);
		animator.setDuration(800);
		animator.addUpdateListener(new TiltShiftAlphaListener(this));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until setImageBitmap supplies an image.
		if (image == null) {
			return;
		}
		// draw original image
		Shader shader = null;

		// Built per frame from the current center and size: the radial shape stays opaque out to
		// 40% of the radius, then fades out at the edge.
		if (radialMode) {
			shader = new RadialGradient(centerX, centerY, radius, new int[] { 0xffffffff, 0xffffffff, 0 },
					new float[] { 0, 0.4f, 1 }, Shader.TileMode.CLAMP);
		} else {
			// The gradient spans from half a band above centerY to centerY and MIRROR tiling
			// reflects it, so it is symmetric: bandHeight 240 at centerY 500 ramps over 380 to 500
			// and back over 500 to 620.
			shader = new LinearGradient(0, centerY - bandHeight / 2, 0, centerY, new int[] { 0, 0xffffffff, 0xffffffff },
					new float[] { 0.1f, 0.7f, 1 }, Shader.TileMode.MIRROR);
		}
		layerPaint.setAlpha(maskAlpha);
		canvas.drawBitmap(image, matrix, paint);

		int layer = -1;

		// A separate layer confines the XOR to the blurred copy, so the sharp image drawn just
		// before is not cut.
		layer = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);

		if (blurVisible && blurredImage != null) {
			canvas.drawBitmap(blurredImage, matrix, paint);

			paint.setXfermode(xfermode);
			paint.setShader(shader);
			if (radialMode) {
				canvas.drawCircle(centerX, centerY, radius, paint);
			} else {
				// Rotating inside the saved layer is undone by restoreToCount, so the mask layer
				// starts unrotated and rotates again itself.
				canvas.rotate(rotationDegrees, centerX, centerY);
				canvas.drawRect(centerX - bandWidth / 2, centerY - bandHeight / 2, (centerX + bandWidth / 2), (centerY + bandHeight / 2), paint);
			}
			paint.setXfermode(null);
			paint.setShader(null);
		}

		canvas.restoreToCount(layer);

		// draw mask
		layer = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), layerPaint, Canvas.ALL_SAVE_FLAG);
		if (maskVisible) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.WHITE);
			// White fill over the whole view with the same focus shape XOR-cut out, shown at
			// maskAlpha through layerPaint.
			canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

			paint.setXfermode(xfermode);
			paint.setShader(shader);
			if (radialMode) {
				canvas.drawCircle(centerX, centerY, radius, paint);
			} else {
				canvas.rotate(rotationDegrees, centerX, centerY);
				canvas.drawRect(centerX - bandWidth / 2, centerY - bandHeight / 2, (centerX + bandWidth / 2), (centerY + bandHeight / 2), paint);
			}
			paint.setXfermode(null);
			paint.setShader(null);
		}
		canvas.restoreToCount(layer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Masking strips the pointer index so second-finger downs and ups reach their own cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			// A new gesture shows the full mask with no blur; the blur returns when the gesture
			// ends.
			blurVisible = false;
			maskVisible = true;
			maskAlpha = maxAlpha;
			
			startCenterX = centerX;
			startCenterY = centerY;
			
			if (animator != null && animator.isRunning()) {
				animator.cancel();
				maskAlpha = maxAlpha;
				postInvalidate();
			}

			// Move offsets are measured from this point, not from the previous event.
			downX = event.getX();
			downY = event.getY();

			touchCenter.set(centerX, centerY);
			touchMode = 1;
			pointerCoords = null;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final int x = (int) event.getX();
			final int y = (int) event.getY();
			int dx = (int) (x - downX);
			int dy = (int) (y - downY);

			// single finger is for moving
			if (touchMode == 1) {
				if (radialMode) {
					centerX = dx + startCenterX;
					centerY = dy + startCenterY;
				} else {
					// In linear mode only the part of the drag across the band counts: at rotation
					// 0 the center follows dy only, at 90 degrees it follows dx only.
					double x1 = dx * Math.sin(Math.toRadians(-rotationDegrees));
					int x2 = (int) (dy * Math.cos(Math.toRadians(-rotationDegrees)) + x1);
					centerX = (int) (startCenterX + (-x2) * Math.sin(Math.toRadians(rotationDegrees)));
					centerY = (int) (startCenterY + x2 * Math.cos(Math.toRadians(rotationDegrees)));
				}

			}

			// finger2 is for resizing
			if (touchMode == 2) {
				float span = pointerSpan(event);
				// Spans of 10 or less are skipped. Example: a pinch starting at 200 and now at 300
				// gives scale 1.5, so radius 400 becomes 600 and band height 240 becomes 360.
				if (span > 10f) {
					float scale = span / pinchStartSpan;

					// radial
					radius = (int) (baseRadius * scale);
					// Only the radius has a floor; band height can shrink to 0.
					if (radius < minRadius) {
						radius = minRadius;
					}

					// linear
					bandHeight = (int) (scale * baseBandHeight);
				}

				// rotation
				if ((pointerCoords != null) && (event.getPointerCount() >= 2)) {
					currentAngle = pointerAngle(event);
					// Java % keeps the sign, so the result lies strictly between -360 and 360.
					rotationDegrees = (currentAngle - startAngle + baseRotation) % 360;
				}

			}

			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_POINTER_UP: {
			touchMode = 0;
			pointerCoords = null;

			// The count still includes the lifting finger, so it is 1 only when the last finger
			// goes up. Lifting a second finger ends moving until the next down. A cancelled
			// gesture ends all fingers at once.
			if (event.getPointerCount() == 1 || (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
				restartAnimation();
				blurVisible = true;
			}

			// Runs on every up, including a second finger lifting, so the saved center tracks the
			// latest position.
			if (radialMode) {
				savedCenterX = centerX;
				savedCenterY = centerY;
			}

			break;
		}
		case MotionEvent.ACTION_POINTER_DOWN: {
			// pointerSpan and pointerAngle read pointer indices 0 and 1, the first two fingers
			// down.
			pinchStartSpan = pointerSpan(event);
			if (pinchStartSpan > 10f) {
				midpoint(pinchMidpoint, event);
				// If the fingers land within 10 of each other, touchMode keeps its value and no
				// pinch starts, though the start angle below is still recorded.
				touchMode = 2;
				baseRadius = radius;
				baseBandHeight = bandHeight;

				baseRotation = rotationDegrees;
			}

			// compute angle for rotation
			pointerCoords = new float[4];
			pointerCoords[0] = event.getX(0);
			pointerCoords[1] = event.getX(1);
			pointerCoords[2] = event.getY(0);
			pointerCoords[3] = event.getY(1);
			startAngle = pointerAngle(event);
			break;
		}
		}
		// Every event redraws and is consumed, so this view receives the whole gesture.
		postInvalidate();
		return true;
	}

	public void setImageBitmap(Bitmap bitmap) {
		image = bitmap;
		if (image != null) {
			ImageUtils.fitInsideNoEnlarge(matrix, image, getMeasuredWidth(), getMeasuredHeight());
			sourceRect.set(0, 0, image.getWidth(), image.getHeight());
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			if (w >= h) {
				// Default radius is 30% of the longer side: a 1200×800 image gives 1200*3/10 =
				// 360.
				radius = w * 3 / 10;// default value
			} else {
				radius = h * 3 / 10;// default value
			}

			// The blur renders offscreen into a PixelBuffer of the image size; the filter,
			// renderer image and buffer are released right after the bitmap is read.
			GPUImageBoxBlurFilter filter = new GPUImageBoxBlurFilter();
			filter.setBlurSize(1.8f);
			GPUImageRenderer source = new GPUImageRenderer(filter);
			PixelBuffer pipeline = new PixelBuffer(image.getWidth(), image.getHeight());

			pipeline.setRenderer(source);
			source.setImageBitmap(image, false);
			Bitmap output = pipeline.getBitmap();// blur done
			filter.destroy();
			source.deleteImage();
			pipeline.destroy();

			blurredImage = output;
		}
		postInvalidate();

		startFadeIn();
	}

	@Override
	public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		// Negative sizes such as MATCH_PARENT or WRAP_CONTENT fall back to the current size.
		applySize(params.width >= 0 ? params.width : getWidth(), params.height >= 0 ? params.height : getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		ViewGroup.LayoutParams params = getLayoutParams();
		// Only layouts with a non-fixed dimension are applied here; fixed sizes were applied in
		// setLayoutParams.
		if (params != null && (params.width < 0 || params.height < 0)) {
			applySize(w, h);
		}
	}

	private void applySize(int width, int height) {
		this.bounds.right = width;
		this.bounds.bottom = height;

		// center at the middle of the view
		this.centerX = width / 2;
		this.centerY = height / 2;
		this.savedCenterX = centerX;
		this.savedCenterY = centerY;
		// Twice the diagonal so the rotated band rectangle spans the view at any angle: a
		// 1080×1920 view gives 2202, doubled to 4404.
		this.bandWidth = (int) Math.sqrt(width * width + height * height);
		this.bandWidth *= 2;// double width
	}

	@Override
	protected void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
		super.onLayout(isChanged, left, top, right, bottom);
		if (image != null) {
			ImageUtils.fitInsideNoEnlarge(matrix, image, getMeasuredWidth(), getMeasuredHeight());
			sourceRect.set(0, 0, image.getWidth(), image.getHeight());

			// A changed layout resets the radius from the image and replays the fade; an unchanged
			// one only refits the matrix.
			if (isChanged) {
				int w = this.image.getWidth();
				int h = this.image.getHeight();
				if (w >= h) {
					radius = w * 3 / 10;// default value
				} else {
					radius = h * 3 / 10;// default value
				}
			}

		}
		postInvalidate();

		// start a new animation
		if (isChanged) {
			startFadeIn();
		}
	}

	/**
	 * Renders the current state, including a visible mask, into a new bitmap; a zero width or
	 * height makes createBitmap throw.
	 */
	public Bitmap getTiltShiftBitmap() {
		Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(output);
		draw(c);
		return output;
	}

	public void restartAnimation() {
		blurVisible = true; 
		animator.start();
	}

	/**
	 * Resets to radial mode first, which also restarts the fade, then drops both bitmaps so onDraw
	 * stops drawing.
	 */
	public void recycle() {
		resetToRadial();
		this.image = null;
		this.blurredImage = null;
	}

	// get the span between the first two fingers
	private float pointerSpan(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	// calculate the mid point of the first two fingers
	private void midpoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	// get the current angle between the first and second fingers
	private float pointerAngle(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.toDegrees(Math.atan2(y, x));
	}

	/**
	 * The center comes from the view size, but the radius from the image size when an image is
	 * set.
	 */
	public void resetToRadial() {
		radialMode = true;
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		rotationDegrees = 0;

		int w = 0;
		int h = 0;
		if (this.image != null) {
			w = this.image.getWidth();
			h = this.image.getHeight();
		} else {
			w = this.getWidth();
			h = this.getHeight();

		}
		if (w >= h) {
			radius = w * 3 / 10;// default value
		} else {
			radius = h * 3 / 10;// default value
		}

		postInvalidate();
		startFadeIn();
	}

	/**
	 * Sets bandHeight to 30% of the longer side and leaves the radius as it was.
	 */
	public void resetToLinear() {
		radialMode = false;
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		rotationDegrees = 0;
		int w = 0;
		int h = 0;
		if (this.image != null) {
			w = this.image.getWidth();
			h = this.image.getHeight();
		} else {
			w = this.getWidth();
			h = this.getHeight();
		}
		if (w >= h) {
			bandHeight = w * 3 / 10;// default value
		} else {
			bandHeight = h * 3 / 10;// default value
		}

		postInvalidate();
		startFadeIn();
	}

	/**
	 * Cancels any running fade and shows the full mask; restartAnimation then turns the blur back
	 * on at once and replays the fade.
	 */
	public void startFadeIn() {
		blurVisible = false;
		maskVisible = true;
		maskAlpha = maxAlpha;
		if (animator != null && animator.isRunning()) {
			animator.cancel();
			maskAlpha = maxAlpha;
			postInvalidate();
		}

		restartAnimation();
	}

	/**
	 * Does nothing if no fade is running; otherwise the mask hides immediately instead of fading.
	 */
	public void cancelFade() {
		if(animator.isRunning()) {
			animator.cancel();
			maskAlpha = maxAlpha;
			maskVisible = false;
			postInvalidate();
		}
	}

	/**
	 * First-finger position at touch down, in view coordinates.
	 */
	float downX = 0;
	float downY = 0;

}
