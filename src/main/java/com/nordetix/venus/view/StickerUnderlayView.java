/*
 * Draws one bitmap through a matrix that is either fitted to the view by ImageUtils.fitInside or
 * replaced by the caller through setImageMatrix, and reports where the bitmap's bounds land on
 * screen. setImageBitmap fits against the size cached in onLayout, so a bitmap set before the
 * first layout is fitted to 0x0 until onLayout fits it again.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.venus.util.ImageUtils;

public class StickerUnderlayView extends View {
	private Paint paint;
	private Matrix matrix;
	private Bitmap bitmap;
	private RectF bitmapRect=null;
	private RectF mappedRect=new RectF();
	float [] matrixValues=new float[9];
	
	private int viewWidth;
	private int viewHeight;
	public StickerUnderlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		matrix=new Matrix();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(bitmap!=null){
			canvas.drawBitmap(bitmap, matrix, paint);
		}
	}

	public void setImageBitmap(Bitmap bitmap){
		this.bitmap=bitmap;
		if(bitmap!=null){
			bitmapRect=new RectF();
			mappedRect=new RectF();
			if(this.bitmap!=null){
				bitmapRect.set(0, 0,this.bitmap.getWidth(), this.bitmap.getHeight());
				
				ImageUtils.fitInside(matrix, this.bitmap, this.viewWidth, this.viewHeight);
			}
		}
		postInvalidate();
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		if (bitmap != null) {
			ImageUtils.fitInside(matrix, bitmap, viewWidth, viewHeight);
		}
	}
	
	/**
	 * Keeps the caller's matrix object itself, so the caller's later changes show on the next draw
	 * and later fitInside calls write into it.
	 */
	public void setImageMatrix(Matrix matrix){
		this.matrix=matrix;
		postInvalidate();
	}
	public Bitmap getCurrentBitmap(){
		return bitmap;
	}
	/**
	 * Both size getters throw NullPointerException when no bitmap is set.
	 */
	public int getBitmapWidth(){
		return bitmap.getWidth();
	}
	public int getBitmapHeight(){
		return bitmap.getHeight();
	}
	
	/**
	 * Returns the same mappedRect instance each time, overwritten on every call; bitmapRect stays
	 * null until setImageBitmap gets a non-null bitmap.
	 */
	public RectF getRectF(){
		matrix.mapRect(mappedRect,bitmapRect);
		return mappedRect;
	}
	
	public void clearBitmap() {
		bitmap = null;
	}
}
