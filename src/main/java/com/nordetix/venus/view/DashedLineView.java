/*
 * Draws a grey dashed line along one edge of the view. The line runs horizontally along the top
 * when the view is at least as wide as it is tall, and vertically down the left side otherwise.
 * The paint, path and dash pattern are built once and reused on each draw.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {

	private PathEffect dashEffect;
	private Path path;
	private float strokeUnit;
	private Paint paint;

	public DashedLineView(Context context) {
		super(context);
		initPaint(context);
	}

	public DashedLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context);
	}

	public DashedLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint(context);
	}

	private void initPaint(Context context) {
		strokeUnit = 10;
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		// The stroke width is strokeUnit times 4, which is 40 px, and the pattern repeats a 10 px
		// dash followed by a 5 px gap.
		paint.setStrokeWidth(strokeUnit * 4);
		paint.setColor(Color.GRAY);
		path = new Path();
		dashEffect = new DashPathEffect(new float[] { 10, 5, 10, 5 }, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setPathEffect(dashEffect);
		int myHeight = getMeasuredHeight();
		int myWidth = getMeasuredWidth();
		// The reused path must be cleared first, or segments from earlier draws at other sizes
		// would be drawn again.
		path.reset();
		// Draw horizontally when the view is wider than tall, vertically otherwise
		if (myHeight <= myWidth) {
			path.moveTo(0, 0);
			path.lineTo(myWidth, 0);
			canvas.drawPath(path, paint);
		} else {
			path.moveTo(0, 0);
			path.lineTo(0, myHeight);
			canvas.drawPath(path, paint);
		}
	}
}
