/*
 * Draws one bitmap through a shared Matrix and lets the caller turn it in 90-degree steps or
 * mirror it horizontally or vertically, either at once by editing that matrix or through property
 * animators. The view listens to every animator it starts, so the animating flag is true from
 * start until end or cancel, and the rotate and flip actions return early while it is set.
 * rotationDegrees, flipHorizontal and flipVertical keep the accumulated edit, and getRotateBitmap
 * replays them onto a new bitmap. fitScale and currentScale are recomputed from the bitmap and
 * view sizes in setImageBitmap and onLayout; their ratio is the zoom applied when a quarter turn
 * swaps the image's width and height.
 */
package com.nordetix.venus.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RotateView extends View implements Animator.AnimatorListener {
    private Paint paint;
    /**
     * Transform used by onDraw; fitInside writes into it, and the instant rotate and flip branches
     * post further rotations and scales onto it.
     */
    Matrix matrix;
    private Bitmap bitmap;
    /**
     * Starts as 1080x1080; setLayoutParams overwrites its right and bottom edges.
     */
    private RectF rect;
    /**
     * Value returned by ImageUtils.fitInside for the current bitmap and view size.
     */
    private float fitScale;
    /**
     * fitScale times a view and bitmap aspect ratio; used as the zoom while the image stands
     * sideways.
     */
    private float currentScale = 1.0f;
    private ValueAnimator rotateRightAnimator;
    private ValueAnimator rotateLeftAnimator;
    private ObjectAnimator flipVerticalAnimator;
    private ObjectAnimator flipHorizontalAnimator;
    private ValueAnimator scaleAnimator;
    /**
     * Signed running sum of +90 and -90 steps that is never wrapped, so Java's % keeps the sign
     * (-90 % 360 is -90); this is why the switches also list the negative cases.
     */
    private int rotationDegrees = 0;
    /**
     * Grows by 180 per animated flip, so % 360 is 0 or 180 and picks which half-turn the next flip
     * animator runs.
     */
    private int flipVerticalDegrees = 0;
    private int flipHorizontalDegrees = 0;
    private boolean flipHorizontal = false;
    private boolean flipVertical = false;
    int animStep = 0;
    private boolean animating = false;
    /**
     * Chooses the animated or the instant branch of each action; starts true.
     */
    private boolean animated = true;

    public RotateView(Context context) {
        super(context);
        initView();
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RotateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        matrix = new Matrix();
        rect = new RectF(0, 0, 1080, 1080);
        // Int animators from 0 to plus or minus 90 over 400 ms, created once and restarted on
        // every turn; the view is added as their listener so the animating flag covers them.
        rotateRightAnimator = ValueAnimator.ofInt(0, 90);
        rotateRightAnimator.addListener(this);
        rotateRightAnimator.setDuration(400);
        rotateRightAnimator.addUpdateListener(new RotateUpdateListener(this));
        rotateLeftAnimator = ValueAnimator.ofInt(0, -90);
        rotateLeftAnimator.setDuration(400);
        rotateLeftAnimator.addListener(this);
        rotateLeftAnimator.addUpdateListener(new RotateRefreshListener(this));
    }

    /**
     * Clears the recorded state and the view's 3D rotations but leaves matrix as it is, so a turn
     * or mirror already posted to it by the instant branches stays visible.
     */
    public void reset() {
        rotationDegrees = 0;
        flipHorizontalDegrees = 0;
        flipVerticalDegrees = 0;
        flipHorizontal = false;
        flipVertical = false;

        setRotationX(0);
        setRotationY(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    /**
     * Uses getWidth and getHeight, which are 0 before the first layout; onLayout repeats the same
     * computation with measured sizes.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            fitScale = com.nordetix.venus.util.ImageUtils.fitInside(matrix, this.bitmap, this
                    .getWidth(), this.getHeight());
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Adding 0f forces float division; with a zero height this gives infinity or NaN
            // instead of throwing.
            float ratioView = (getWidth() + 0f) / getHeight();
            // Landscape example: a 1080x1920 view and a 2000x1000 bitmap give min(1920/1080,
            // 2000/1000) = 1.778, times fitScale.
            if (w > h) {
                currentScale = getHeight() / (getWidth() + 0f);
                currentScale = Math.min(currentScale, w / (h + 0f));
                currentScale *= fitScale;
            } else if (bitmap.getWidth() == bitmap.getHeight()) {
                currentScale = fitScale;
            } else {
                // Portrait example: a 1000x2000 bitmap in a 1080x1920 view has 0.5 < 0.5625, so
                // currentScale = min(1080/1920, 2000/1000) = 0.5625, times fitScale.
                if (w / (h + 0f) < ratioView) {
                    currentScale = (getWidth() + 0f) / getHeight();
                    currentScale = Math.min(currentScale, h / (w + 0f));
                } else {
                    currentScale = getHeight() / (getWidth() + 0f);
                    currentScale = Math.min(currentScale, w / (h + 0f));
                }
                currentScale *= fitScale;
            }
        }
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null) {
            fitScale = com.nordetix.venus.util.ImageUtils.fitInside(matrix, bitmap, this
                    .getMeasuredWidth(), this.getMeasuredHeight());
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float ratioView = (getMeasuredWidth() + 0f) / getMeasuredHeight();
            if (w > h) {
                currentScale = getMeasuredHeight() / (getMeasuredWidth() + 0f);
                currentScale = Math.min(currentScale, w / (h + 0f));
                currentScale *= fitScale;
            } else if (bitmap.getWidth() == bitmap.getHeight()) {
                currentScale = fitScale;
            } else {
                if (w / (h + 0f) < ratioView) {
                    currentScale = (getMeasuredWidth() + 0f) / getMeasuredHeight();
                    currentScale = Math.min(currentScale, h / (w + 0f));
                } else {
                    currentScale = getMeasuredHeight() / (getMeasuredWidth() + 0f);
                    currentScale = Math.min(currentScale, w / (h + 0f));
                }
                currentScale *= fitScale;
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        rect.right = params.width;
        rect.bottom = params.height;
    }

    /**
     * Builds a fresh matrix from the recorded state instead of using the display matrix, so the
     * screen fit and zoom are not part of the result; the rotation comes first, then the mirrors.
     * Returns null without a bitmap.
     */
    public Bitmap getRotateBitmap() {
        Matrix currentMatrix = new Matrix();
        currentMatrix.postRotate(rotationDegrees);
        if (flipHorizontal) {
            currentMatrix.postScale(-1, 1, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        }
        if (flipVertical) {
            currentMatrix.postScale(1, -1, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        }
        return bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap
                .getWidth(), bitmap.getHeight(), currentMatrix, true);
    }

    public void rotateRight() {
        rotateRight(false);
    }

    /**
     * ignoreFilp skips the check that swaps the direction while exactly one mirror is on; with
     * both mirrors on the image is only turned 180 degrees, so the direction holds.
     */
    public void rotateRight(boolean ignoreFilp) {
        if (animating) {
            return;
        }
        // a single flip mirrors the view, so the visible rotation direction is reversed
        if (!ignoreFilp && ((flipHorizontal || flipVertical) && !(flipHorizontal && flipVertical))) {
            // Passing true keeps rotateLeft from sending the call back here.
            rotateLeft(true);
            return;
        }
        if (animated) {
            // getScaleAnim runs before rotationDegrees changes, so it reads the orientation before
            // the turn: from upright it zooms fitScale to currentScale, from sideways the reverse.
            scaleAnimator = getScaleAnim();
            rotationDegrees += 90;
            scaleAnimator.addListener(this);
            scaleAnimator.setDuration(400);
            // A new scale animator is built on every turn, so listeners never pile up on one
            // object; both animators last 400 ms and start together.
            scaleAnimator.addUpdateListener(new ZoomUpdateListener(this));
            animStep = 0;
            rotateRightAnimator.start();
            scaleAnimator.start();
        } else {
            rotationDegrees += 90;
            // After the turn, a sideways angle (90 or 270 in either sign) scales by
            // currentScale/fitScale and an upright one by the inverse. Example: fitScale 0.5 and
            // currentScale 0.28 give 0.56 on the first turn and 1.79 on the next, about 1 overall.
            matrix.postRotate(90, getWidth() / 2, getHeight() / 2);
            switch (rotationDegrees % 360) {
                case -270:
                case -90:
                case 90:
                case 270:
                    matrix.postScale(currentScale / fitScale, currentScale / fitScale, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
                    break;
                default:
                    matrix.postScale(fitScale / currentScale, fitScale / currentScale, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
                    break;
            }
            postInvalidate();
        }
    }

    public void rotateLeft() {
        rotateLeft(false);
    }

    public void rotateLeft(boolean ignoreFilp) {
        if (animating) {
            return;
        }
        // Same direction swap as in rotateRight, here sending the call to rotateRight(true).
        if (!ignoreFilp && ((flipHorizontal || flipVertical) && !(flipHorizontal && flipVertical))) {
            rotateRight(true);
            return;
        }
        if (animated) {
            scaleAnimator = getScaleAnim();
            rotationDegrees -= 90;
            scaleAnimator.addListener(this);
            scaleAnimator.setDuration(400);
            scaleAnimator.addUpdateListener(new ZoomRefreshListener(this));
            animStep = 0;
            rotateLeftAnimator.start();
            scaleAnimator.start();
        } else {
            rotationDegrees -= 90;
            matrix.postRotate(-90, getWidth() / 2, getHeight() / 2);
            switch (rotationDegrees % 360) {
                case -270:
                case -90:
                case 90:
                case 270:
                    matrix.postScale(currentScale / fitScale, currentScale / fitScale, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
                    break;
                default:
                    matrix.postScale(fitScale / currentScale, fitScale / currentScale, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
                    break;
            }
            postInvalidate();
        }
        postInvalidate();
    }

    public void toggleHorizontalFlip() {
        if (animating) {
            return;
        }
        // The flag changes before either branch, so getRotateBitmap sees the new state even while
        // the animation still runs.
        flipHorizontal = !flipHorizontal;
        if (animated) {
            // The animated path turns the whole view 180 degrees about its Y axis through the
            // rotationY property and leaves matrix untouched; the instant path mirrors matrix.
            flipHorizontalAnimator = getRotateXAnim();
            flipHorizontalAnimator.addListener(this);
            // Counted after getRotateXAnim, so the first flip animates 0 to 180 and the second 180
            // to 360.
            flipHorizontalDegrees += 180;
            flipHorizontalAnimator.setDuration(400);
            flipHorizontalAnimator.start();
        } else {
            matrix.postScale(-1, 1, getWidth() / 2, getHeight() / 2);
        }
        postInvalidate();
    }

    public void toggleVerticalFlip() {
        if (animating) {
            return;
        }
        flipVertical = !flipVertical;
        if (animated) {
            // Mirrors top to bottom by turning the view about its X axis through rotationX; the
            // counter again advances after the animator is chosen.
            flipVerticalAnimator = getRotateVAnim();
            flipVerticalAnimator.addListener(this);
            flipVerticalDegrees += 180;
            flipVerticalAnimator.setDuration(400);
            flipVerticalAnimator.start();
        } else {
            matrix.postScale(1, -1, getWidth() / 2, getHeight() / 2);
        }
        postInvalidate();
    }

    private ValueAnimator getScaleAnim() {
        switch (rotationDegrees % 360) {
            case -270:
            case -90:
            case 90:
            case 270:
                return ValueAnimator.ofFloat(currentScale, fitScale);
            default:
                return ValueAnimator.ofFloat(fitScale, currentScale);
        }
    }

    private ObjectAnimator getRotateVAnim() {
        switch (flipVerticalDegrees % 360) {
            case 0:
                return ObjectAnimator.ofFloat(this, "rotationX", 0, 180);
            default:
                return ObjectAnimator.ofFloat(this, "rotationX", 180, 360);
        }
    }

    private ObjectAnimator getRotateXAnim() {
        switch (flipHorizontalDegrees % 360) {
            case 0:
                return ObjectAnimator.ofFloat(this, "rotationY", 0, 180);
            default:
                return ObjectAnimator.ofFloat(this, "rotationY", 180, 360);
        }
    }

    /**
     * end() jumps each running animator to its final value and reports onAnimationEnd, which
     * clears animating.
     */
    public void cancelAnimations() {
        if (rotateLeftAnimator != null && rotateLeftAnimator.isRunning()) {
            rotateLeftAnimator.end();
        }
        if (rotateRightAnimator != null && rotateRightAnimator.isRunning()) {
            rotateRightAnimator.end();
        }
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.end();
        }
        if (flipHorizontalAnimator != null && flipHorizontalAnimator.isRunning()) {
            flipHorizontalAnimator.end();
        }
        if (flipVerticalAnimator != null && flipVerticalAnimator.isRunning()) {
            flipVerticalAnimator.end();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Does not invalidate, so the old image stays on screen until the next redraw.
     */
    public void clearImage() {
        bitmap = null;
    }
}
