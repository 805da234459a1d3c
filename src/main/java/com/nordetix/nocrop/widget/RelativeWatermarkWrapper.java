/*
 * RelativeLayout wrapper that holds one watermark view plus its rotate, delete and edit handles,
 * and exposes them through EditItemView. After inflation it finds the rotate and delete handles by
 * resource ids taken from WatermarkWrapperGenerator. On each layout pass it stores the rectangle
 * running from the delete handle's centre to the rotate handle's centre, and onDraw strokes that
 * rectangle as a white dashed frame while decorations are visible. setDecorViewVisible toggles
 * both handles, and its flag is also what isEditing reports.
 */
package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.nordetix.nocrop.manager.EditItemView;
import com.nordetix.nocrop.manager.WatermarkWrapperGenerator;
import com.nordetix.nocrop.manager.WatermarkWrapperGenerator.Category;

public class RelativeWatermarkWrapper extends RelativeLayout implements EditItemView {
	private Paint linePaint;
	/**
	 * Rectangle between the centres of the delete and rotate handles. It is recomputed in onLayout
	 * and used both for drawing and, through getLineBound, by callers that hit-test touches.
	 */
	private Rect lineBound = new Rect();
	/**
	 * Starts true, so a freshly built wrapper draws its frame and reports isEditing until
	 * setDecorViewVisible(false) is called.
	 */
	private boolean decorViewVisible = true;
	private View watermarkView;
	private View rotateView;
	private View deleteView;
	private View editView;
	private Category categoryId;
	private int watermarkId;
	private OnTouchListener touchListener;

	public RelativeWatermarkWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initPaint();
	}
	
	private void initPaint() {
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2);
		linePaint.setColor(Color.WHITE);
		// Dashes are 10px on and 7px off, with a phase of 1.
		DashPathEffect dpe = new DashPathEffect(new float[] { 10, 7, 10, 7 }, 1);
		linePaint.setPathEffect(dpe);

		// ViewGroups skip onDraw by default; clearing this flag lets onDraw paint the dashed
		// frame.
		setWillNotDraw(false);
	}
	
	private void logStep(String tag) {
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both handles must exist in the inflated layout, because onLayout and setDecorViewVisible
		// use them without null checks.
		rotateView = findViewById(WatermarkWrapperGenerator.getSelectedTextRes());
		deleteView = findViewById(WatermarkWrapperGenerator.getTextStyleRes());
	}
	
	/**
	 * Converts a pointer's local x to screen x by adding the view's screen offset (rawX minus x),
	 * and returns Float.MIN_VALUE for a negative index. E.g. rawX 500, x 100 and a pointer x of
	 * 150 give 550.
	 */
	private static float getPointerX(MotionEvent event, int pointer) {
		if (pointer < 0) {
			return Float.MIN_VALUE;
		}
		return pointer == 0 ? event.getRawX() : (event.getRawX() - event.getX()) + event.getX(pointer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		event.getAction();
		
		boolean ret = super.onTouchEvent(event);

		getPointerX(event, 0);
		event.getRawX();
		event.getX();
		
		return ret;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = super.dispatchTouchEvent(ev);

		return ret;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		logStep("onMeasure");
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		super.setOnTouchListener(l);
		touchListener = l;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		logStep("onLayout");
		// Handle positions are relative to this wrapper, so lineBound is in the wrapper's own
		// coordinates.
		int deleteX = deleteView.getLeft();
		int deleteY = deleteView.getTop();
		int rotateX = rotateView.getLeft();
		int rotateY = rotateView.getTop();
		// Each corner is a handle centre: a 40x40 delete handle at (0,0) and a 40x40 rotate handle
		// at (160,100) give (20,20,180,120). Rect.contains is false unless left < right and top <
		// bottom, so the delete handle must sit up and left of the rotate handle for hit tests to
		// succeed.
		lineBound.set(deleteX + (deleteView.getWidth() / 2), deleteY + (deleteView.getHeight() / 2),
				rotateX + (rotateView.getWidth() / 2), rotateY + (rotateView.getHeight() / 2));
	}

	@Override
	public void setDecorViewVisible(boolean visible) {
		decorViewVisible = visible;
		if (visible) {
			rotateView.setVisibility(View.VISIBLE);
			deleteView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the handles in the layout, so lineBound and the
			// wrapper's size stay the same when editing stops.
			rotateView.setVisibility(View.INVISIBLE);
			deleteView.setVisibility(View.INVISIBLE);
		}
		// Redraws so that the dashed frame appears or disappears together with the handles.
		invalidate();
	}

	@Override
	public boolean isEditing() {
		return decorViewVisible;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		logStep("onDraw");
		if (decorViewVisible) {
			canvas.drawRect(lineBound, linePaint);
		}
		int paintColor = linePaint.getColor();
		linePaint.setColor(0xffff0000);
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setColor(paintColor);
		linePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public View getWrapperView() {
		return this;
	}

	@Override
	public View getRotateView() {
		return rotateView;
	}

	@Override
	public View getDeleteView() {
		return deleteView;
	}

	@Override
	public View getEditView() {
		return editView;
	}
	
	public void setEditView(View editView) {
		this.editView = editView;
	}

	/**
	 * Replaces the handle found at inflation; the next layout pass uses it to compute lineBound.
	 */
	public void setRotateView(View rotateView) {
		this.rotateView = rotateView;
	}

	public void setDeleteVie(View deleteView) {
		this.deleteView = deleteView;
	}

	@Override
	public Rect getLineBound() {
		if (lineBound == null) {
			lineBound = new Rect(0, 0, getWidth(), getHeight());
		}
		return lineBound;
	}
	
	public Category getCategoryId() {
		return categoryId;
	}
	
	public int getWatermarkId() {
		return watermarkId;
	}
	
	public void setWatermarkId(int id) {
		this.watermarkId = id;
	}

	public void setCategoryId(Category categoryId) {
		this.categoryId = categoryId;
	}

	public View getWatermarkView() {
		return watermarkView;
	}
	
	/**
	 * The wrapped view is made non-clickable so its touches are not consumed there and reach this
	 * wrapper, where the edit layout attaches its listeners.
	 */
	public void setWatermarkView(View watermarkView){
		this.watermarkView = watermarkView;
		if (watermarkView != null) {
			this.watermarkView.setClickable(false);
			this.watermarkView.setLongClickable(false);
		}
	}
}
