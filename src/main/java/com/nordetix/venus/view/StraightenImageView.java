/*
 * Shows one bitmap fitted into the view without enlargement and lets the caller tilt it by up to
 * 30 degrees either way, zooming so the tilted image still covers the view, with optional guide
 * lines on top. imageScale, from fitInsideNoEnlarge in setImageBitmap and onLayout, is the base
 * scale that straighten multiplies its zoom by. getStraightenBitmap renders the view itself into a
 * new bitmap of the view's size.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.venus.util.ImageUtils;

public class StraightenImageView extends View {
	private Paint paint;
	private Matrix matrix;
	private Bitmap bitmap;
	float [] matrixValues=new float[9];
	private float imageScale;
	private float myScale;
	private boolean guidesVisible=false;
	public StraightenImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		matrix=new Matrix();
	}
	
	public void setMyScale(float scale){
		this.myScale=scale;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(bitmap!=null){
			paint.setColor(Color.WHITE);
			canvas.drawBitmap(bitmap, matrix, paint);
			if(guidesVisible){
				int oldWidth=this.getMeasuredWidth();
				int oldHeight=this.getMeasuredHeight();
				int rectWidth=(int) (imageScale*bitmap.getWidth());
				int rectHeight=(int) (imageScale*bitmap.getHeight());
				int measuredWidth = this.getMeasuredWidth();
				int measuredHeight = this.getMeasuredHeight();
				int centerWidth=getMeasuredWidth()/2;
				// Guides sit one sixth of the size either side of the center, which marks thirds:
				// a width of 1080 gives center 540, offset 180 and lines at 360 and 720.
				int offsetWidth=measuredWidth/6;
				if(offsetWidth==0)offsetWidth=oldWidth/6;
				int centerHeight=getMeasuredHeight()/2;
				int offsetHeight=measuredHeight/6;
				if(offsetHeight==0)offsetHeight=oldHeight/6;
				canvas.drawLine(centerWidth-offsetWidth, 0, centerWidth-offsetWidth-1, oldHeight, paint);
				canvas.drawLine(centerWidth+offsetWidth, 0, centerWidth+offsetWidth+1, oldHeight, paint);
				System.out.println("centerWidth:"+centerWidth+" offset:"+offsetWidth);
				canvas.drawLine(0, centerHeight-offsetHeight, oldWidth, centerHeight-offsetHeight+1, paint);
				canvas.drawLine(0, centerHeight+offsetHeight, oldWidth, centerHeight+offsetHeight-1, paint);
			}
			
		}
	}
	
	public void setImageBitmap(Bitmap bitmap){
		this.bitmap=bitmap;
		if(bitmap!=null){
			imageScale=ImageUtils.fitInsideNoEnlarge(matrix, this.bitmap, this.getWidth(), this.getHeight());
		}
		postInvalidate();
	}
	
	public void setImageMatrix(Matrix matrix){
		this.matrix=matrix;
		postInvalidate();
	}
	/**
	 * Returns a new array on each call, so callers can keep or change it without touching the
	 * view.
	 */
	public float[] getMatrixValues(){
		float []f=new float[9];
		matrix.getValues(f);
		return f;
	}
	public Bitmap getCurrentBitmap(){
		return bitmap;
	}
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if(bitmap!=null){
			imageScale=ImageUtils.fitInsideNoEnlarge(matrix, bitmap, this.getMeasuredWidth(), this.getMeasuredHeight());
		}
	}
	/**
	 * Rotates about the view center by the angle ImageUtils.getMatrixRotation reports minus value;
	 * values outside -30..30 return before the matrix changes.
	 */
	public void straighten(int value){
		float f=ImageUtils.getMatrixRotation(matrix);
		f-=value;
		if(value<-30 || value>30)return;
		matrix.postRotate(f, this.getMeasuredWidth()/2, this.getMeasuredHeight()/2);
		double toWidth;
		double diagonal;
		// scale up so the rotated image still covers the whole view
		if(getMeasuredHeight()>getMeasuredWidth()){
			double daoTanJiao=Math.toDegrees(Math.atan((float)getMeasuredHeight()/getMeasuredWidth()));
			toWidth=getMeasuredWidth()/2/Math.cos((daoTanJiao-Math.abs(value))*(Math.PI/180));
			diagonal=Math.sqrt(Math.pow(getMeasuredWidth()/2, 2)+Math.pow(getMeasuredHeight()/2, 2));
		}else{
			double daoTanJiao=Math.toDegrees(Math.atan((float)getMeasuredWidth()/getMeasuredHeight()));
			toWidth=getMeasuredHeight()/2/Math.cos((daoTanJiao-Math.abs(value))*(Math.PI/180));
			diagonal=Math.sqrt(Math.pow(getMeasuredHeight()/2, 2)+Math.pow(getMeasuredWidth()/2, 2));
		}
		float scale=(float) (diagonal/toWidth);
		float matrixScale=ImageUtils.getMatrixScale(matrix);
		// Multiplying by imageScale and dividing by the matrix's current scale makes the
		// post-scale land on the target total instead of stacking onto earlier zooms.
		scale*=imageScale;
		scale/=matrixScale;
		matrix.postScale(scale,scale,getMeasuredWidth()/2,getMeasuredHeight()/2);
		postInvalidate();
	}
	/**
	 * Returns the live matrix, so changes made through it show on the next draw.
	 */
	public Matrix getCurrentMatrix(){
		return matrix;
	}
	
	/**
	 * draw() includes the background and the guides if they are shown; before layout the width is
	 * 0 and createBitmap throws IllegalArgumentException.
	 */
	public Bitmap getStraightenBitmap(){
		Bitmap result =Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas (result);
		draw(canvas);
		return result;
	}

	public void clearBitmap() {
		bitmap = null;
	}
	
	public void showGuides(){
		guidesVisible=true;
		postInvalidate();
	}
	public void hideGuides(){
		this.guidesVisible=false;
		postInvalidate();
	}
}
