/*
 * Draws a horizontal track with a thumb image that setProgress moves along it. init reads the
 * sizes from dimension resources and decodes the thumb once. setProgress turns a percentage into
 * the thumb's left offset and redraws.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.venus.R;

public class FilterSeekBar extends View {

	private int trackHeight;
	private int trackLength;
	private int thumbSize;
	private Paint paint;
	private Bitmap thumbBitmap;
	/**
	 * Left offset of the thumb in pixels; thumbRect stays at 0 until setProgress is first called.
	 */
	private int thumbPosition = -1;
	private Rect thumbRect = new Rect();

	public FilterSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		thumbSize = getResources().getDimensionPixelSize(R.dimen.edit_functions_item_image_size);
		trackHeight = getResources().getDimensionPixelSize(R.dimen.filter_seekbar_track_height);
		trackLength = getResources().getDimensionPixelSize(R.dimen.filter_seekbar_track_length);
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seekbar_thumb);
		// The thumb is a square of side thumbSize, and the bitmap is scaled into it when drawn.
		thumbRect.set(0, 0, thumbSize, thumbSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The track runs from the thumb's centre at the left end to its centre at the right end,
		// vertically centred on the thumb. It is drawn first, so the thumb covers it.
		canvas.drawRect(thumbSize / 2, thumbSize / 2 - trackHeight / 2, trackLength - thumbSize / 2, thumbSize / 2 + trackHeight / 2, paint);
		canvas.drawBitmap(thumbBitmap, null, thumbRect, paint);
	}

	public void setProgress(final int progress) {
		// Maps 0 to 100 onto 0 to trackLength minus thumbSize. Example: with trackLength 300 and
		// thumbSize 40, progress 50 gives 0.5 × 260 = 130, so the thumb spans 130 to 170. Only the
		// upper end is clamped, so values above 100 stop at 260.
		thumbPosition = (int) ((progress / 100f) * (trackLength - thumbSize));
		if (thumbPosition > trackLength - thumbSize) {
			thumbPosition = trackLength - thumbSize;
		}
		thumbRect.left = thumbPosition;
		thumbRect.right = thumbPosition + thumbSize;
		invalidate();
	}
}
