/*
 * A watermark layout sized to the layout ratio's real width, which counter-scales its children by
 * the inverse of that enlargement. computeRatioSize sets childScale, and the scale passes in
 * onSizeChanged and onLayout read it. The watermark_logo child gets its own image and is measured
 * and placed in onChildMeasured. getViewBitmap renders the result into the drawing cache.
 */
package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.nocrop.R;

public class LargeWatermarkLayout extends WatermarkLayout{
	/**
	 * Real layout width divided by the width WatermarkLayout computes. It stays 0 until
	 * computeRatioSize or setChildScale sets it.
	 */
	private float childScale;

	public LargeWatermarkLayout(Context context, AttributeSet attrs) {
		super(context, attrs); 
	}
	
	public float getChildScale(){
		return childScale;
	}
	
	public void setChildScale(float scale){
		childScale = scale;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// init returns the first child with the watermark_logo id, or null when there is none. The
		// cast assumes that child is an ImageView.
		ImageView logo = (ImageView) init();
		if (logo != null) {
			logo.setImageResource(R.drawable.reply_recommended_icon);
		}
	}
	
	private View init(){
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getId() == R.id.watermark_logo) {
				return child;
			}
		}
		return null;
	}

	@Override
	protected boolean shouldMeasureChild(View child) {
		return child.getId() == R.id.watermark_logo;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every child except the logo gets the reciprocal scale here.
		final float scale = 1f / childScale;
		int c = getChildCount();
		for (int i = 0; i < c; i++) {
			View child = getChildAt(i);
			if (!shouldMeasureChild(child)) {
				child.setScaleX(scale);
				child.setScaleY(scale);
			}
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Unlike onSizeChanged, this pass scales every child, the logo included.
		final float scale = 1f / childScale;
		int c = getChildCount();
		for (int i = 0; i < c; i++) {
			View child = getChildAt(i);
				child.setScaleX(scale);
				child.setScaleY(scale);
		}
	}
	
	@Override
	protected void onChildMeasured(View child, int parentWidth,
			int parentHeight) {
		layoutChild(child, parentWidth, parentHeight);
		final int iw = child.getMeasuredWidth();
		final int ih = child.getMeasuredHeight();
		final int thisw = getMeasuredWidth();
		final int thish = getMeasuredHeight();
		// The child's right and bottom edges sit at this size plus half the leftover parent space.
		// For example, a width of 1080 in a parent of 1200 gives l = 1080 + 60 = 1140.
		final int l = thisw + (parentWidth - thisw) / 2;
		final int t = thish + (parentHeight - thish) / 2;
		child.layout(l - iw, t - ih, l, t);
	}
	
	@Override
	protected void layoutChild(View child, int parentWidth, int parentHeight) {
		child.measure(MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.AT_MOST), 
				MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.AT_MOST));
	}
	
	@Override
	protected int[] computeRatioSize(int parentWidth, int parentHeight){
		int[] ratioSize = super.computeRatioSize(parentWidth, parentHeight);
		int layoutWidth = getLayoutRatio().getRealWidth();
		// For example, a base width of 360 and a real width of 1080 give childScale 3.0, which
		// turns 360x640 into 1080x1920.
		childScale = (float)layoutWidth / ratioSize[0];
		int w = Math.round(ratioSize[0] * childScale);
		int h = Math.round(ratioSize[1] * childScale);
		return new int[]{w, h};
	}
	
	/**
	 * get the view bitmap.
	 * @return bitmap
	 */
	public Bitmap getViewBitmap(){
		setDrawingCacheEnabled(true);
		// Lays out at the measured size, so a measure pass must have run first.
		layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
		buildDrawingCache();
		// The returned bitmap is the view's own drawing cache, not a separate copy.
		Bitmap bmp = getDrawingCache();
		return bmp;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
