/*
 * Draws one bitmap through a matrix fitted to a size taken from the layout parameters. It
 * remembers the first image it receives, so both the original and the latest filtered image can be
 * read back. setLayoutParams records the size and setImageBitmap fits the matrix to it, so the
 * size must be set before an image for the fit to use it.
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
import android.view.ViewGroup;

import com.nordetix.venus.util.ImageUtils;

public class FilterView extends View {

    private Bitmap filteredBitmap;
    private Paint paint;
    private Matrix drawMatrix;
    private RectF viewRect;

    private Bitmap originalBitmap;

    /**
     * Hold the raw width and height from the last setLayoutParams call and stay 0 until then;
     * measuring does not update them.
     */
    private int viewWidth;
    private int viewHeight;

    public FilterView(Context context) {
        super(context);
        init();
    }

    public FilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        drawMatrix = new Matrix();
        // Default rectangle; setLayoutParams overwrites its right and bottom edges.
        viewRect = new RectF(0, 0, 1080, 1080);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (filteredBitmap != null) {
            canvas.drawBitmap(filteredBitmap, drawMatrix, paint);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        // A null first call leaves originalBitmap null, so the first non-null bitmap becomes the
        // original, and later calls never replace it.
        this.filteredBitmap = bitmap;
        // The first bitmap set is kept as the unfiltered original
        if (originalBitmap == null) {
            originalBitmap = filteredBitmap;
        }
        if (bitmap != null) {
            // Fitting is skipped for null, and onDraw then draws nothing.
            ImageUtils.fitInsideNoEnlarge(drawMatrix, filteredBitmap, viewWidth, viewHeight);
        }
        postInvalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        viewRect.right = params.width;
        viewRect.bottom = params.height;
        viewWidth = params.width;
        viewHeight = params.height;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getFilteredBitmap() {
        return filteredBitmap;
    }
}
