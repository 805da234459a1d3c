/*
 * Shows a bitmap through a transform matrix, loads images from a file path scaled to a target
 * size, and turns horizontal flings into begin and end callbacks. loadImage reads the file's
 * rotation and size, decodes a rotated bitmap and hands it to applyBitmap. applyBitmap may rescale
 * it, records its size and fits the matrix to the view. onLayout fits again once the view is
 * measured and reports that size to the size listener. Touches feed a GestureDetector, of whose
 * callbacks only onFling acts, gated by two flags and a one-second window.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.moreapp.recommend.FilePathUtil;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.ImageUtils;

public class EditImageView extends View implements GestureDetector.OnGestureListener {
    private Matrix imageMatrix;
    private Bitmap currentBitmap;
    private Bitmap alternateBitmap;
    private float fitScale;
    private float screenRatio;
    /**
     * Target size that bounds decoding in loadImage and becomes the longer side after rescaling.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Size of currentBitmap after any rescaling, returned by getMyWidth and getMyHeight. Applying
     * a null bitmap leaves these unchanged.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private String imagePath;
    private Paint paint;
    private GestureDetector gestureDetector;
    /**
     * Time of the last fling that fired a callback; the starting value of 0 lets the first fling
     * through.
     */
    private long lastFlingTime = 0;

    private RectF bitmapRect = null;
    private RectF tempRect = new RectF();

    float[] matrixValues = new float[9];
    private Matrix tempMatrix = new Matrix();
    private int spareIndex = 0;

    private PointF lastTouch = new PointF();
    private PointF lastTouch2 = new PointF();
    private float scaleFactor = 1.0f;
    private float[] matrixBuffer = null;
    private float coverScale = 0;

    private ViewStateListener listener;
    private boolean gestureEnabled = true;
    private OffsetChangeListener sizeListener;

    /**
     * Size of the image file after its rotation is applied; set by loadImage and compared with
     * screenWidth to decide whether to rescale.
     */
    private int originalWidth = 0;
    private int originalHeight = 0;
    /**
     * supportGesture gates only flings, while supportOnTouch also stops events from reaching the
     * detector.
     */
    private boolean supportGesture = true;
    private boolean showAlternate = false;
    private boolean supportOnTouch = true;

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setListener(ViewStateListener listener) {
        this.listener = listener;
    }

    public void setEditImageSizeListener(OffsetChangeListener listener) {
        sizeListener = listener;
    }

    private void initView() {
        screenWidth = DeviceUtils.getPreferredImageSize(getContext());
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        imageMatrix = new Matrix();

        screenHeight = DeviceUtils.getScreenWidth(getContext());
        screenRatio = screenHeight / (float) screenWidth;
        // This view is the listener, so the detector calls back into onFling and the other gesture
        // methods below.
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a current bitmap is set, and the alternate is drawn only while a
        // current bitmap also exists.
        if (currentBitmap != null) {
            if (!showAlternate) {
                canvas.drawBitmap(currentBitmap, imageMatrix, paint);
                System.out.println("editImageView:" + currentBitmap.getWidth() + ":" + currentBitmap.getHeight());
                System.out.println("editImageView_scaled:" + currentBitmap.getScaledWidth(canvas) + ":"
                        + currentBitmap.getScaledHeight(canvas));
            } else {
                canvas.drawBitmap(alternateBitmap, imageMatrix, paint);
            }
        }
    }

    /**
     * Returns the bitmap now shown, which may be a rescaled copy of the decoded one. A null or
     * empty path returns null and clears the display through setBitmap.
     */
    public Bitmap loadImage(String imagePath) {
        this.imagePath = imagePath;
        if (TextUtils.isEmpty(imagePath)) {
            setBitmap(null);
            return null;
        } else {
            int angle = FilePathUtil.getImageRotation(imagePath);
            int[] size = ImageUtils.getImageSize(imagePath);
            // Swap the dimensions when the image is rotated by a quarter turn
            switch (angle) {
            case 0:
            case 180:
            // Any other angle is treated like 0, so the file's width and height keep their order.
            default:
                originalWidth = size[0];
                originalHeight = size[1];
                break;
            case 90:
            case 270:
                originalWidth = size[1];
                originalHeight = size[0];
                break;
            }
            // Decoding is bounded by screenWidth on both sides and rotated by angle. Passing true
            // as isFromFile below enables the rescale step in applyBitmap.
            Bitmap bitmap = FilePathUtil.decodeRotatedBitmap(imagePath, screenWidth, screenWidth, angle);
            return applyBitmap(bitmap, false, true);
        }
    }

    public Bitmap setBitmap(Bitmap bitmap) {
        return setBitmapWithMode(bitmap, false);
    }

    private Bitmap setBitmapWithMode(Bitmap bitmap, boolean isAlternate) {
        return applyBitmap(bitmap, isAlternate, false);
    }

    /**
     * With isAlternate set, the bitmap argument is not used: the stored alternateBitmap is fitted
     * and returned. Otherwise the argument becomes currentBitmap, is rescaled only when isFromFile
     * is set and the file exceeds screenWidth, and the matrix is refitted. A null bitmap skips all
     * of this but still invalidates.
     */
    public Bitmap applyBitmap(Bitmap bitmap, boolean isAlternate, boolean isFromFile) {
        if (isAlternate) {
            coverScale = ImageUtils.centerCrop(imageMatrix, alternateBitmap, getMeasuredWidth(), getMeasuredHeight());
            fitScale = ImageUtils.fitInsideNoEnlarge(imageMatrix, alternateBitmap, getMeasuredWidth(), getMeasuredHeight());
            postInvalidate();
            return alternateBitmap;
        } else {
            currentBitmap = bitmap;
            if (currentBitmap != null) {
                if (isFromFile) {
                    // The test compares the file's oriented size, not the decoded bitmap's size,
                    // with screenWidth. Example: with screenWidth 1080 and a decoded 800x1200
                    // bitmap, height is larger, so ratio = 800/1200 = 0.667 and the copy is
                    // 720x1080.
                    if (originalWidth > screenWidth || originalHeight > screenWidth) {
                        // Scale down so that the longer side equals screenWidth
                        Bitmap newBitmap;
                        // A square bitmap takes the else branch, which gives screenWidth on both
                        // sides.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                            int newWidth = screenWidth;
                            int newHeight = (int) (ratio * screenWidth);
                            newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                            new Canvas(newBitmap).drawBitmap(bitmap, null, new Rect(0, 0, newWidth, newHeight), paint);
                        } else {
                            float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
                            int newHeight = screenWidth;
                            int newWidth = (int) (ratio * screenWidth);
                            newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

                            new Canvas(newBitmap).drawBitmap(bitmap, null, new Rect(0, 0, newWidth, newHeight), paint);
                        }
                        currentBitmap = newBitmap;
                        bitmapWidth = currentBitmap.getWidth();
                        bitmapHeight = currentBitmap.getHeight();
                    } else {
                        bitmapWidth = currentBitmap.getWidth();
                        bitmapHeight = currentBitmap.getHeight();
                    }
                }
                if (bitmapRect == null) {
                    bitmapRect = new RectF();
                }
                // Sizes are read again here so that bitmaps applied without isFromFile also update
                // them.
                bitmapWidth = currentBitmap.getWidth();
                bitmapHeight = currentBitmap.getHeight();
                bitmapRect.set(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
                // Before the first layout the measured size is 0, so onLayout repeats this fit
                // once the real size is known.
                fitScale = ImageUtils.fitInside(imageMatrix, currentBitmap, getMeasuredWidth(), getMeasuredHeight());
            }
            invalidate();
            return currentBitmap;
        }
    }

    /**
     * The given matrix object itself is the one drawn and the one later fitting calls receive, so
     * changes the caller makes to it appear on the next redraw.
     */
    public void setImageMatrix(Matrix matrix) {
        this.imageMatrix = matrix;
        postInvalidate();
    }

    /**
     * Returns a fresh nine-element copy, so callers can change it without affecting the drawn
     * matrix.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true in every case keeps this view receiving the rest of each gesture's
        // events, even when they are not passed to the detector.
        if (supportOnTouch && gestureEnabled)
            gestureDetector.onTouchEvent(event);
        return true;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    /**
     * Size after any rescaling, unlike getOriginalImageWidth and getOriginalImageHeight, which
     * give the file's oriented size.
     */
    public int getMyWidth() {
        return bitmapWidth;
    }

    public int getMyHeight() {
        return bitmapHeight;
    }

    /**
     * Decodes the file again on each call and applies the same longer-side rescale as loadImage,
     * using the sizes that loadImage recorded. Returns null when no path is set.
     */
    public Bitmap getOriginalBitmap() {
        if (TextUtils.isEmpty(imagePath))
            return null;
        else {
            int angle = FilePathUtil.getImageRotation(imagePath);
            Bitmap bitmap = FilePathUtil.decodeRotatedBitmap(imagePath, screenWidth, screenWidth, angle);
            if (originalWidth > screenWidth || originalHeight > screenWidth) {
                Bitmap newBitmap;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                    int newWidth = screenWidth;
                    int newHeight = (int) (ratio * screenWidth);
                    newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                    new Canvas(newBitmap).drawBitmap(bitmap, null, new Rect(0, 0, newWidth, newHeight), paint);
                } else {
                    float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
                    int newHeight = screenWidth;
                    int newWidth = (int) (ratio * screenWidth);
                    newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                    new Canvas(newBitmap).drawBitmap(bitmap, null, new Rect(0, 0, newWidth, newHeight), paint);
                }
                bitmap = newBitmap;
            }
            return bitmap;
        }
    }

    /**
     * Requires a current bitmap; with none, this call throws NullPointerException.
     */
    public int getBitmapWidth() {
        return currentBitmap.getWidth();
    }

    public int getBitmapHeight() {
        return currentBitmap.getHeight();
    }

    public int getOriginalImageWidth() {
        return originalWidth;
    }

    public int getOriginalImageHeight() {
        return originalHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refits only when both a bitmap and a matrix exist, and notifies the size listener only
        // in that case.
        if (currentBitmap != null && imageMatrix != null) {
            fitScale = ImageUtils.fitInside(imageMatrix, currentBitmap, getMeasuredWidth(), getMeasuredHeight());
            if (sizeListener != null) {
                sizeListener.onOffsetChanged(getMeasuredWidth(), getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!supportOnTouch || !supportGesture)
            return false;
        long currentTime = System.currentTimeMillis();
        // Ignore flings that follow the last handled one within a second
        if (currentTime - lastFlingTime < 1000)
            return true;
        // A leftward move of more than 150 px (start x minus end x) calls onStateBegin, and a
        // rightward move of more than 150 px calls onStateEnd. Shorter moves call nothing and do
        // not restart the one-second window. Example: start x 500 and end x 300 give 200, so
        // onStateBegin is called.
        if (e1.getX() - e2.getX() > 150 && Math.abs(velocityX) > 0) {
            lastFlingTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onStateBegin();
            }
        } else if (e2.getX() - e1.getX() > 150 && Math.abs(velocityX) > 0) {
            lastFlingTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onStateEnd();
            }
        }
        return true;
    }

    /**
     * Only drops the references and requests no redraw; the next draw then shows nothing.
     */
    public void clearBitmaps() {
        currentBitmap = null;
        alternateBitmap = null;
    }

    public void setSupportGesture(boolean supportGesture) {
        this.supportGesture = supportGesture;
        invalidate();
    }

    /**
     * Turning this off also stops events from reaching the detector in onTouchEvent.
     */
    public void setSupportOnTouch(boolean supportOnTouch) {
        this.supportOnTouch = supportOnTouch;
        invalidate();
    }
}
