/*
 * A GridView that reports touches on its cells to a ColorGridListener by child index, in place of
 * GridView's click handling. dispatchTouchEvent hit-tests each event with findChildIndex. Down and
 * move report onColorTouched, up reports onColorReleased or onTouchCancelled, and cancel reports
 * onTouchCancelled.
 */
package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;

public class ColorPickerGrid extends GridView implements OnLongClickListener, OnItemLongClickListener {
    
    /**
     * Sixteen RGB hex strings without a leading '#', laid out as four rows of four.
     */
    String[] colorHexValues = new String[]
    				{"000000", "993300", "333300", "003300",
                      "003366", "000080", "333399", "333333",
                      "800000", "FF6600", "808000", "008000",
                      "008080", "0000FF", "666699", "808080"};
    private ColorGridListener gridCallback;
    /**
     * Index of the child under the latest handled event, or -1 when none was hit.
     */
    private int touchedIndex;

    private GestureDetectorCompat gestureDetector;

	public ColorPickerGrid(Context context) {
		super(context);
		
		// A transparent selector hides GridView's default highlight on the touched cell.
		setSelector(android.R.color.transparent);
		initGestureDetector();
	}
	
	public ColorPickerGrid(Context context, AttributeSet attrs){
		super(context, attrs);
		
		setSelector(android.R.color.transparent);
		initGestureDetector();
	}
	
	/**
	 * The index counts attached children, so it is relative to the first visible position. For
	 * example, a point inside the third visible cell gives 2, and a point in a gap between cells
	 * gives -1. Hit rects are in this view's coordinates, the same space as the event's x and y.
	 */
	private int findChildIndex(int x, int y){
		Log.i("pickergrid", "findChild");
		int count = getChildCount();
		Rect r = new Rect();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			child.getHitRect(r);
			if (r.contains(x, y)) {
				Log.i("pickergrid", "findChild return "+i);
				return i;
			}
		}
		return -1;
	}
	
	
	private void initGestureDetector() {
    	gestureDetector = new GestureDetectorCompat(getContext(), new GridGestureListener(this));
    }
	
	public void setOnGridCallback(ColorGridListener callback){
		gridCallback = callback;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return true;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// With no listener set, events are still consumed but nothing is reported.
		if (gridCallback != null) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			Log.i("pickergrid", "action: " + ev.getAction());
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				touchedIndex = findChildIndex(x, y);
				if (touchedIndex >= 0) {
					gridCallback.onColorTouched(touchedIndex);
				}
				break;
			case MotionEvent.ACTION_UP:
				touchedIndex = findChildIndex(x, y);
				if (touchedIndex >= 0) {
					gridCallback.onColorReleased(touchedIndex);
				} else {
					gridCallback.onTouchCancelled();
				}
				break;
			// Cancel reports onTouchCancelled whatever the hit test finds.
			case MotionEvent.ACTION_CANCEL:
				touchedIndex = findChildIndex(x, y);
				gridCallback.onTouchCancelled();
				break;
			case MotionEvent.ACTION_DOWN:
				touchedIndex = findChildIndex(x, y);
				if (touchedIndex >= 0) {
					gridCallback.onColorTouched(touchedIndex);
				}
				break;
			default:
				break;
			}
		}
		// Returning true without calling super consumes every event, so neither the children nor
		// GridView's own touch handling receive any.
		return true;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

}
