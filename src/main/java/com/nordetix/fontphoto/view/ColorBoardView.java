/*
 * An ImageView that shows a color gradient bitmap stretched to its bounds and reports the color
 * under the finger to a ColorPickListener. The first styleable attribute selects bar mode, a strip
 * with a draggable handle, or panel mode, a 2-D board with a picker icon. On touch down the view
 * renders itself into the snapshot bitmap, and pickColor samples pixels from that snapshot while
 * the finger is down or moving. onDraw then places the handle or picker at touchX/touchY.
 */
package com.nordetix.fontphoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.nordetix.venus.R;

public class ColorBoardView extends ImageView {
	
	private Bitmap pickerBitmap = null;
	private Bitmap magnifierBitmap = null;
	private Bitmap boardBitmap;
	private Bitmap snapshot;
	
	private int mode = 0;
	private static final int MODE_COLOR_BAR = 0;
	private static final int MODE_COLOR_PANEL = 1;
	
	private Rect pickerRect = new Rect();
	private Rect handleRect = new Rect();
	
	private int touchX =0;
	private int touchY =0;
	
	private boolean touching = false;
	private boolean dragging = false;
	private int pickerSize ;
	private int paddingTop;
	private int paddingSide;
	private int handleWidth;
	private int handleHeight;
	
	private Paint paint;
	private PorterDuffXfermode xfermode = new PorterDuffXfermode(
			PorterDuff.Mode.DST_IN);
	
	private ColorPickListener listener;
	
	public ColorBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ColorBoardView, 0, 0);
		// The mode is read before init() because init branches on it to choose the bitmaps and
		// padding.
		mode = a.getInt(0, MODE_COLOR_BAR);
		a.recycle();
		init();
	}
	
	private void init(){
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		pickerSize = this.getResources().getDimensionPixelSize(
				R.dimen.color_picker_size);
		paddingTop = getResources().getDimensionPixelSize(
				R.dimen.colorboard_bar_top_padding);
		paddingSide = getResources().getDimensionPixelSize(
				R.dimen.colorboard_bar_side_padding);
		handleWidth = getResources().getDimensionPixelSize(
				R.dimen.handle_width);
		handleHeight = getResources().getDimensionPixelSize(
				R.dimen.handle_height);

		switch(mode) {
		case MODE_COLOR_BAR:
			boardBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.colorboard_bar);
			magnifierBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.handle);
			setPadding(paddingSide, paddingTop, paddingSide, 0);
			// Only left and right change later in onDraw; the handle always spans rows 0 to
			// handleHeight.
			handleRect.set(0, 0, handleWidth, handleHeight);
			break;
		case MODE_COLOR_PANEL:
			boardBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.colorboard_board);
			pickerBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.color_picker);
			break;
		}
		
		setScaleType(ScaleType.FIT_XY);
		
		setImageBitmap(boardBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (touching) {
			switch (mode) {
			case MODE_COLOR_BAR:
				if (dragging) {
					// The handle is centred on the finger and clamped inside the view. With width
					// 300 and handleWidth 40, touchX 10 gives left 0 and right 40, and touchX 295
					// gives right 300 and left 260.
					handleRect.left = touchX - handleWidth / 2;
					handleRect.right = touchX + handleWidth / 2;
					if (handleRect.left < 0) {
						handleRect.left = 0;
						handleRect.right = handleRect.left + handleWidth;
					}
					
					if (handleRect.right > getWidth()) {
						handleRect.right = getWidth();
						handleRect.left = handleRect.right - handleWidth;
					}
					
					// The offscreen layer confines DST_IN to the handle: the rect is filled with
					// the picked color, and the handle bitmap keeps that color only where the
					// bitmap is opaque, leaving the gradient under the layer intact.
					int saveCount = canvas.saveLayer(handleRect.left,
							handleRect.top, handleRect.right, handleRect.bottom,
							null, Canvas.ALL_SAVE_FLAG);
					canvas.drawRect(handleRect, paint);
					paint.setXfermode(xfermode);
					canvas.drawBitmap(magnifierBitmap, null, handleRect,
							paint);
					// The xfermode is cleared so the next use of paint draws normally.
					paint.setXfermode(null);
					canvas.restoreToCount(saveCount);
				}
				break;
			case MODE_COLOR_PANEL:
				// In panel mode the picker stays at the last touch after the finger lifts, because
				// touching remains true; the bar handle disappears, because dragging goes false.
				pickerRect.set(touchX - pickerSize / 2, touchY - pickerSize
						/ 2, touchX + pickerSize / 2, touchY + pickerSize / 2);
				canvas.drawBitmap(pickerBitmap, null, pickerRect, paint);
				break;
			
			}
		}
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			
			// touching is cleared while the snapshot is drawn so the snapshot holds only the
			// board, with no handle or picker overlay to be sampled.
			touching = false;
			dragging = true;
			// The view must already have a nonzero size, since createBitmap rejects a zero width
			// or height.
			snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(snapshot);
			draw(canvas);
			touching = true;
			// The color is sampled before touchX/touchY are updated, and snapshot must exist
			// before this call or nothing is reported.
			pickColor(event);
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = true;
			pickColor(event);
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			snapshot =null;
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			break;
		default:
			break;
		}
		postInvalidate();
		// Returning true consumes the gesture, so the later MOVE and UP events reach this view.
		return true;
	}
	
	public void setColorBoardListener(ColorPickListener listener){
		this.listener = listener;
	}
	
	public void pickColor(MotionEvent event) {
		// Without a listener, or outside a gesture when snapshot is null, nothing is sampled.
		if (listener != null && snapshot!=null) {
			if (mode == MODE_COLOR_PANEL) {
				if (event.getX() > 0
						&& event.getY() > 0
						&& event.getY() < snapshot.getHeight()
						&& event.getX() < snapshot.getWidth()){
					int color = snapshot.getPixel((int) event.getX(),
											(int) event.getY());
					// The picked color is kept in paint so onDraw tints the bar handle with it.
					paint.setColor(color);
					listener.onColorPicked(this, color);
				}
			} else if (mode == MODE_COLOR_BAR) {
				
				// Bar picks ignore the finger's Y and sample a row near the bottom edge; with
				// width 300 and paddingSide 20, only X strictly between 20 and 280 reports a
				// color.
				if (event.getX() > paddingSide
						&& event.getX() < snapshot.getWidth() - paddingSide) {
					int color = snapshot.getPixel((int) event.getX(),
							getHeight() - 5);
					paint.setColor(color);
					listener.onColorPicked(this, color);
				}
			}
		}
	}

}
