/*
 * Wraps one child view of a StickerView, owns its StickerTransform, and mirrors every transform
 * change onto the view's translation, scale and rotation. After each change, refreshPoints maps
 * the padded base rectangle through the transform matrix. It rebuilds the dashed outline and two
 * handle squares at the top-right and bottom-left corners, which draw paints and onTouchDown
 * hit-tests. Touch handling sets a TouchMode for the host to act on, and onTouchMove rotates and
 * scales around the mapped centre. The animate methods are skipped while the view's locked flag is
 * set, and BusyFlagListener sets that flag while they run.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class StickerItem {

    StickerTransform transform;
    public boolean locked;
    public boolean busy;
    final StickerView stickerView;

    /**
     * Gesture chosen on the last touch down; it stays set until resetTouchMode.
     */
    private TouchMode touchMode;
    /**
     * paddingStart extends the outline left and up, and paddingEnd extends it right and down;
     * paddingEnd also sets the handle half-size in refreshPoints.
     */
    private int paddingStart;
    private int paddingEnd;
    private int iconHalfSize;
    private PathEffect dashEffect;
    private PathEffect cornerEffect;
    private float strokeWidth;
    private int borderColor;
    /**
     * Squares around the top-right handle (edit icon, rotate) and the bottom-left handle (delete
     * or swap icon), recomputed by refreshPoints.
     */
    private Rect rotateHandleBounds;
    private Rect actionHandleBounds;
    View view;
    private StickerBounds stickerBounds;
    /**
     * boundsPath is the untransformed padded rectangle; path is the same rectangle after the
     * transform matrix, and it is what gets drawn and hit-tested.
     */
    private Path boundsPath;
    private Path path;
    /**
     * The padded rectangle's top-left, top-right and bottom-left corners as x,y pairs;
     * mappedPoints receives them after the matrix.
     */
    private float[] points;
    private float[] mappedPoints;
    /**
     * Centre of the padded rectangle before and after the matrix; onTouchMove measures angles and
     * distances from mappedCenter.
     */
    private float[] center;
    private float[] mappedCenter;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Keeps the current translation, rotation and scale and changes only the base rectangle,
     * unlike the reset done by the constructor.
     */
    public void updateBounds(StickerBounds bounds) {
        applyBounds(bounds, false);
    }

    public View getView() {
        return view;
    }

    public StickerTransform getTransform() {
        return transform;
    }

    public StickerItem(final StickerView stickerView, View view, StickerBounds stickerBounds) {
        this.stickerView = stickerView;
        this.locked = false;
        this.busy = false;
        this.touchMode = TouchMode.NONE;
        // These are defaults; paddingEnd and iconHalfSize are replaced below by half the icon
        // widths.
        this.paddingStart = 30;
        this.paddingEnd = 30;
        this.iconHalfSize = 30;
        this.dashEffect = new DashPathEffect(new float[]{20, 20}, 20);
        this.cornerEffect = new CornerPathEffect(20);
        this.strokeWidth = 3f;
        this.borderColor = 0xAA999999;
        this.rotateHandleBounds = new Rect();
        this.actionHandleBounds = new Rect();
        // The view's edit and delete icons must already be set. For example, a 60 px wide edit
        // icon gives paddingEnd 30, so the handle is centred on the corner.
        this.paddingEnd = stickerView.editIcon.getIntrinsicWidth() / 2;
        this.iconHalfSize = stickerView.deleteIcon.getIntrinsicWidth() / 2;

        this.view = view;
        this.stickerBounds = stickerBounds;

        // A reset builds a fresh transform, and text stickers start at 0.7 scale.
        this.applyBounds(stickerBounds, true);
    }

    private void applyBounds(StickerBounds stickerBounds, boolean isReset) {
        this.computeBounds(stickerBounds, isReset);
    }

    private void computeBounds(StickerBounds stickerBounds, boolean isReset) {
        Rect halfWidth = stickerBounds.getBounds();
        int width = halfWidth.width();
        int height = halfWidth.height();
        boolean isText = view instanceof TextView;
        // The first call, or any reset, creates a new transform at scale 1 and zero offset,
        // dropping earlier edits. Otherwise only the base rectangle is replaced.
        if (this.transform == null || isReset) {
            this.transform = new StickerTransform(halfWidth.left, halfWidth.top, width, height);
        } else {
            this.transform.setBounds(halfWidth.left, halfWidth.top, width, height);
        }

        // The outline is the bounds padded by paddingStart on the left and top and by paddingEnd
        // on the right and bottom. For example, 100x50 bounds with both paddings at 30 give a
        // 160x110 outline.
        RectF rectF = new RectF((float) (halfWidth.left - this.paddingStart), (float) (halfWidth.top - this.paddingStart), (float) (halfWidth.right + this.paddingEnd), (float) (halfWidth.bottom + this.paddingEnd));
        updatePaths(rectF);
        // Caps the scale so the padded outline stays within 15000 px on each side. For example, a
        // 160x110 outline gives min(93.75, 136.4) = 93.75.
        float maxScale = Math.min(15000.0F / rectF.width(), 15000.0F / rectF.height());
        // Text stickers get a lower upper limit for scaling
        if (isText && maxScale > 111.8F) {
            maxScale = 111.8F;
        }

        this.transform.setMaxScale(maxScale, maxScale);
        // Sets a floor so the outline's smaller side cannot shrink below the total padding. For
        // example, padding 60 on a 160x110 outline gives max(0.375, 0.545) = 0.545.
        float padding = (float) (this.paddingStart + this.paddingEnd);
        float minScale = Math.max(padding / rectF.width(), padding / rectF.height());
        this.transform.setMinScale(minScale, minScale);
        this.transform.setSnapEnabled(true);

        // This runs only on reset, so updateBounds never shrinks text again; the 0.7 still passes
        // through the transform's clamp.
        if (isReset && isText) {
            this.scaleBy(0.7F);
        }

    }

    /**
     * Rebuilds the untransformed outline, corners and centre from the padded rectangle, then maps
     * them through the current matrix. It replaces path, so it must run before draw or
     * containsPoint reads it.
     */
    private void updatePaths(RectF rectF) {
        this.boundsPath = new Path();
        this.boundsPath.addRect(rectF, Path.Direction.CW);
        this.path = new Path();
        this.points = new float[]{rectF.left, rectF.top, rectF.right, rectF.top, rectF.left, rectF.bottom};
        this.mappedPoints = this.points.clone();
        this.center = new float[]{rectF.left + rectF.width() / 2.0F, rectF.top + rectF.height() / 2.0F};
        this.mappedCenter = this.center.clone();
        this.refreshPoints();
    }

    public void draw(Canvas canvas, Paint paint) {
        // Nothing is drawn while the view is disabled.
        if (this.stickerView.enabled) {
            try {
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(this.dashEffect);
                paint.setStrokeWidth(this.strokeWidth);
                paint.setColor(this.borderColor);
                canvas.drawPath(this.path, paint);
                // The shared paint is returned to fill with no dash effect, so later users of it
                // do not draw dashed.
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                stickerView.editIcon.setBounds(this.rotateHandleBounds);
                stickerView.editIcon.draw(canvas);
                // The bottom-left icon is chosen from the selected sticker's view type: delete for
                // text, swap for images, none otherwise.
                if (stickerView.selectedSticker.getView() instanceof TextView) {
                    stickerView.deleteIcon.setBounds(this.actionHandleBounds);
                    stickerView.deleteIcon.draw(canvas);
                } else if (stickerView.selectedSticker.getView() instanceof ImageView) {
                    stickerView.swapIcon.setBounds(this.actionHandleBounds);
                    stickerView.swapIcon.draw(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hit-tests the transformed outline by turning path into a Region clipped to its own bounding
     * box. A rotated sticker is therefore tested against its true shape rather than the box.
     */
    public boolean containsPoint(int x, int y) {
        RectF tempRect = new RectF();
        this.path.computeBounds(tempRect, true);
        Region region = new Region();
        region.setPath(this.path, new Region((int) tempRect.left, (int) tempRect.top, (int) tempRect.right, (int) tempRect.bottom));
        return region.contains(x, y);
    }

    /**
     * Adds to the transform's offset and copies the totals onto the view, so the view and the
     * outline move together.
     */
    public void translateBy(float x, float y) {
        this.transform.translate(x, y);
        view.setTranslationX(transform.getTranslateX());
        view.setTranslationY(transform.getTranslateY());
        this.refreshPoints();
    }

    /**
     * Multiplies the transform's scale (clamped there) and writes the result to the view. A
     * negative view scaleX marks a flipped sticker, so its sign is kept. For example, a sticker
     * flipped at -2 with factor 1.5 and no clamp becomes -3.
     */
    public void scaleBy(float s) {
        try {
            transform.scale(s, s);

            Log.e("scale", "" + transform.getScaleX());
            float scale = view.getScaleX();
            if (scale < 0) {
                scale = transform.getScaleX() * -1;
            } else {
                scale = transform.getScaleX();
            }
            view.setScaleX(scale);
            view.setScaleY(transform.getScaleY());
            view.getMatrix();
            this.refreshPoints();

        } catch (Exception e) {
            e.printStackTrace();
        }
        stickerView.invalidate();
    }

    /**
     * The raw rotation accumulates in the transform, but the view receives the snapped angle, so
     * it visibly locks near multiples of 90.
     */
    public void rotateBy(float r) {
        this.transform.rotate(r);
        view.setRotation(transform.getSnappedRotation());
        this.refreshPoints();
    }

    public void refreshPoints() {
        this.path.reset();
        // Maps the outline, centre and corners through a copy of the matrix, reusing the mapped
        // arrays.
        this.boundsPath.transform(this.transform.getMatrix(), this.path);
        this.transform.getMatrix().mapPoints(this.mappedCenter, this.center);
        this.transform.getMatrix().mapPoints(this.mappedPoints, this.points);
        // Indexes 2 and 3 hold the mapped top-right corner, and 4 and 5 hold the mapped
        // bottom-left corner.
        int mcx1 = Math.round(this.mappedPoints[2]);
        int mcy1 = Math.round(this.mappedPoints[3]);
        int mcx2 = Math.round(this.mappedPoints[4]);
        int mcy2 = Math.round(this.mappedPoints[5]);
        // The handle half-size scales with the view's customScale. For example, paddingEnd 30 and
        // customScale 1.5 give 45, a 90 px square centred on each corner.
        int halfSize = (int) ((float) this.paddingEnd * stickerView.customScale);
        this.rotateHandleBounds.set(mcx1 - halfSize, mcy1 - halfSize, mcx1 + halfSize, mcy1 + halfSize);
        this.actionHandleBounds.set(mcx2 - halfSize, mcy2 - halfSize, mcx2 + halfSize, mcy2 + halfSize);
        stickerView.invalidate();
    }


    /**
     * Picks the touch mode and returns whether this sticker takes the touch. Handles are checked
     * before the outline, so a handle hit counts even outside it, and the rotate handle wins where
     * the two overlap. Elsewhere the result is whether the point lies inside the outline. MOVE is
     * applied only from NONE, so a mode left from an earlier gesture persists until resetTouchMode
     * runs.
     */
    public boolean onTouchDown(MotionEvent event) {
        boolean result = true;
        int x = Math.round(event.getX());
        int y = Math.round(event.getY());
        boolean inside = this.containsPoint(x, y);
        if (this.rotateHandleBounds.contains(x, y)) {
            this.touchMode = TouchMode.ROTATE;
        } else if (this.actionHandleBounds.contains(x, y) && stickerView.selectedSticker != null) {
            // A text sticker's action handle shows the delete icon.
            if (stickerView.selectedSticker.getView() instanceof TextView) {
                this.touchMode = TouchMode.DELETE;
            } else if (stickerView.selectedSticker.getView() instanceof ImageView) {
                this.touchMode = TouchMode.SWAP;
            }
        } else {
            result = inside;
        }
        if (this.touchMode == TouchMode.NONE && result) {
            this.touchMode = TouchMode.MOVE;
        }
        return result;
    }

    /**
     * Rotates and scales about the mapped centre from one drag step, comparing the vectors from
     * the centre to (x, y) and to (x+dx, y+dy). Their angle difference, negated, becomes the
     * rotation. The ratio of their lengths, each plus 10 to damp motion near the centre, becomes
     * the scale factor. For example, with the centre at 0,0, point (100,0) and step (0,100):
     * angles of 45 and 0 degrees give rotateBy(-45), and lengths 100 and 141.4 give 110/151.4,
     * about 0.73.
     */
    public void onTouchMove(MotionEvent event, float dx, float dy) {
        float x = event.getX();
        float y = event.getY();
        float x1 = x - this.mappedCenter[0];
        float y1 = y - this.mappedCenter[1];
        float x2 = x + dx - this.mappedCenter[0];
        float y2 = y + dy - this.mappedCenter[1];
        float diagonalLength1 = this.distance(x2, y2);
        double a1 = Math.atan2((double) y2, (double) x2);
        double a2 = Math.atan2((double) y1, (double) x1);
        float angleDiff = (float) ((a1 - a2) * 180.0 / Math.PI);
        float scale = (this.distance(x1, y1) + 10.0F) / (diagonalLength1 + 10.0F);
        this.rotateBy(-angleDiff);
        this.scaleBy(scale);
    }

    public void resetTouchMode() {
        this.touchMode = TouchMode.NONE;
    }

    private float distance(float x, float y) {
        return (float) Math.sqrt((double) (x * x + y * y));
    }

    public TouchMode getTouchMode() {
        return this.touchMode;
    }

    /**
     * Skipped while the view is locked. At an exact raw rotation of 0 it wobbles through 12 and
     * -12 degrees and back; otherwise it animates the rotation back to 0. Both run 400 ms and hold
     * the lock through BusyFlagListener.
     */
    public void animateRotationReset() {
        if (!this.stickerView.locked) {
            float cr = this.transform.getRotation();
            ValueAnimator animator;
            if (cr == 0) {
                animator = ValueAnimator.ofFloat(0, 12f, 0, -12f, 0);
                animator.setDuration(400);
                animator.addListener(new BusyFlagListener(stickerView));
                animator.addUpdateListener(new WobbleRotateListener(this));
                animator.start();
            } else {
                animator = ValueAnimator.ofFloat(cr, 0);
                animator.setDuration(400);
                animator.addUpdateListener(new ReturnRotateListener(this));
                animator.addListener(new BusyFlagListener(stickerView));
                animator.start();
            }
        }
    }

    /**
     * Skipped while the view is locked. It picks one of eight neighbouring cells, one default
     * sticker size away plus random jitter, and animates the offset there while pulsing the scale
     * up 10% and back.
     */
    public void animateRandomMove() {
        if (!this.stickerView.locked) {
            float cx = this.transform.getTranslateX();
            float cy = this.transform.getTranslateY();
            float nx = 0.0F, ny = 0.0F;
            // Pick random neighbouring positions until one lies inside the parent
            do {
                // The value 0 to 9 is folded mod 8, so directions 0 and 1 come up twice as often
                // as the others.
                int direction = (int) (Math.random() * 10) % 8;
                switch (direction) {
                    case 0:
                        ny = cy - this.stickerView.defaultStickerHeight + randomOffset();
                        nx = cx;
                        break;
                    case 1:
                        nx = (cx + this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy - this.stickerView.defaultStickerHeight + randomOffset();
                        break;
                    case 2:
                        nx = (cx + this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy;
                        break;
                    case 3:
                        nx = (cx + this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy + this.stickerView.defaultStickerHeight + randomOffset();
                        break;
                    case 4:
                        ny = cy + this.stickerView.defaultStickerHeight + randomOffset();
                        nx = cx;
                        break;
                    case 5:
                        nx = (cx - this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy + this.stickerView.defaultStickerHeight + randomOffset();
                        break;
                    case 6:
                        nx = (cx - this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy;
                        break;
                    case 7:
                        nx = (cx - this.stickerView.defaultStickerWidth + randomOffset());
                        ny = cy - this.stickerView.defaultStickerHeight + randomOffset();
                        break;
                    default:
                        break;
                }
            } while (!isInsideParent(nx, ny));

            // The Y animator carries the lock listener, and all three animators run 400 ms, so the
            // lock spans the whole move.
            ValueAnimator AnimatorY = ValueAnimator.ofFloat(cy, ny);
            AnimatorY.addListener(new BusyFlagListener(stickerView));
            AnimatorY.setDuration(400);
            AnimatorY.addUpdateListener(new MoveTranslateYListener(this));
            ValueAnimator AnimatorX = ValueAnimator.ofFloat(cx, nx);
            AnimatorX.setDuration(400);
            AnimatorX.addUpdateListener(new MoveTranslateXListener(this));

            float scale = transform.getScaleX();
            // The scale goes s, 1.1s, s; MoveScaleListener turns each value into a ratio against
            // the current scale.
            ValueAnimator animatorScale = ValueAnimator.ofFloat(scale, scale * 1.1f, scale);
            animatorScale.setDuration(400);
            animatorScale.addUpdateListener(new MoveScaleListener(this));

            AnimatorX.start();
            AnimatorY.start();
            animatorScale.start();
        }
    }


    /**
     * Returns ±20, ±30 or ±40: rndNum is 0 to 9 mod 3 plus 2, which makes 2 the most likely; the
     * sign comes from parity, and the result is multiplied by 10.
     */
    private float randomOffset() {
        int rndNum = (int) (Math.random() * 10) % 3 + 2;
        float offset = (int) (Math.random() * 10) % 2 == 0 ? -rndNum : rndNum;
        return offset * 10;
    }


    /**
     * Tests an offset rather than a position: it must lie within half the view's width and height
     * in each direction, bounds included. For example, a 1000x800 view allows -500 to 500 by -400
     * to 400.
     */
    private boolean isInsideParent(float tx, float ty) {
        int hw = stickerView.getWidth() / 2, hh = stickerView.getHeight() / 2;
        return !(tx < -hw) && !(ty < -hh) && !(tx > hw) && !(ty > hh);
    }


    /**
     * The flip state is held only as the sign of the view's scaleX, not in the transform.
     */
    public boolean isFlipped() {
        return view.getScaleX() < 0;
    }

    public void flipHorizontally() {
        this.flip(false);
    }

    /**
     * Without animation, it flips the view's scaleX sign against the transform's scale at once.
     * With animation, unless the view is locked, it runs the current scaleX to its negative over
     * 200 ms, passing through 0.
     */
    public void flip(boolean animate) {
        if (!animate) {
            if (view.getScaleX() < 0) {
                view.setScaleX((transform.getScaleX() * 1));
            } else {
                view.setScaleX((transform.getScaleX() * -1));
            }
            this.refreshPoints();
        } else if (!stickerView.locked) {
            float scale = view.getScaleX();
            float scaleDir = scale * -1;
            ValueAnimator animator = ValueAnimator.ofFloat(scale, scaleDir);
            animator.setDuration(200);
            animator.addListener(new BusyFlagListener(stickerView));
            animator.addUpdateListener(new FlipListener(this));
            animator.start();
        }
    }

}
