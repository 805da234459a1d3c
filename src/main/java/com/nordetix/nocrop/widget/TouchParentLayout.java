/*
 * Keeps at most one TargetViewGroup child selected, with its decoration handles shown, and turns
 * touches on it into rotation, scale and translation of the target's wrapper view. Touch listeners
 * installed on children (onTouch) pick the target and the touch mode on ACTION_DOWN.
 * dispatchTouchEvent then feeds the gesture detectors, but only while the touched target is the
 * selected one, using coordinates mapped through this layout's own rotation and scale.
 * selectedView lasts across gestures, while touchedTarget and touchMode are cleared on ACTION_UP
 * or ACTION_CANCEL. Scale changes pass through setTargetScale, which counter-scales the handles
 * against the wrapper.
 */
package com.nordetix.nocrop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.gesture.TouchGestureDetector;
import com.nordetix.gesture.GestureHelper;
import com.nordetix.nocrop.activity.CustomActivity;
import com.nordetix.nocrop.view.ScaleLimitedView;
import com.nordetix.nocrop.view.TargetViewGroup;
import com.nordetix.nocrop.view.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the target views and lets the selected one be moved, rotated and scaled by touch.
 */
public class TouchParentLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    /**
     * Angles in degrees that snapAngle pulls a rotation onto; the static block fills the list
     * once.
     */
    private static final List<Integer> ROTATE_ANGLES = new ArrayList<Integer>();

    private TargetTapListener tapListener;
    /**
     * Target of the current gesture, set by onTouch, selectView or onClick and cleared by
     * resetTouchState. Every getTargetViewGroup* and setTarget* helper dereferences it, so they
     * must only run while it is non-null.
     */
    private TargetViewGroup touchedTarget;
    private ScaleGestureDetector scaleDetector;
    private TouchGestureDetector moveDetector;
    @Deprecated
    private GestureHelper rotateDetector;
    private GestureDetector tapDetector;
    @Deprecated
    private GestureDetector doubleTapDetector;

    @Deprecated
    private DoubleTapListener doubleTapListener;
    private GestureDetector.SimpleOnGestureListener gestureListener = new TouchParentGestureListener(this);
    /**
     * matrix applied coordination to absolute coordination
     */
    Matrix baseMatrix = null;
    /**
     * absolute coordination to matrix applied coordination
     */
    Matrix inverseMatrix = null;

    Paint paint = new Paint();
    private boolean dragEnabled = false;
    private boolean rotateEnabled = false;
    /**
     * Vector from the touched target's center to the last touch point, with the center multiplied
     * by this layout's scaleX; rotateAndScale measures each move against it and then overwrites
     * it.
     */
    private float offsetX;
    private float offsetY;
    private float lastDistance;//previous distance from the target center
    /**
     * current touch mode: 1 drag, 2 rotate and scale, 3 edit, 4 delete, -1 none
     */
    int touchMode = -1;

    /**
     * Target whose handles are shown; it outlives gestures and changes only through onClick,
     * selectView, setCurrentSelect and clearSelection.
     */
    private TargetViewGroup selectedView = null;
    /**
     * Last scale given to setTargetScale: the clamped value above 1, the requested value below 1.
     * Comparing it with 1 tells setTargetScale when a gesture crosses 1, so the handles' old scale
     * and translation must be undone first.
     */
    private float currentScale = 1;

    static {
        ROTATE_ANGLES.add(0);
        ROTATE_ANGLES.add(90);
        ROTATE_ANGLES.add(180);
        ROTATE_ANGLES.add(270);
    }

    public TouchParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initGestureDetectors();
        // ViewGroups skip onDraw by default; this turns drawing back on so onDraw runs.
        this.setWillNotDraw(false);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(0xffff0000);
        // Red, 3-pixel dashed stroke: dashes of 10 and gaps of 7, with the pattern shifted by 1.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10, 7, 10, 7}, 1);
        paint.setPathEffect(pathEffect);
    }

    public void setTargetTapListener(TargetTapListener tapListener) {
        this.tapListener = tapListener;
    }

    private boolean isValidTarget(TargetViewGroup target) {
        // Only a null check, so any non-null group counts.
        return target != null;
    }

    @SuppressLint("NewApi")
    private void initGestureDetectors() {
        Context context = getContext();
        // dispatchTouchEvent feeds the scale, move and tap detectors; every listener is built with
        // this layout instance.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        moveDetector = new TouchGestureDetector(context, new MoveListener(this));
        rotateDetector = new GestureHelper(context, new RotateListener(this));
        tapDetector = new GestureDetector(context, gestureListener);

        doubleTapListener = new DoubleTapListener(this);
        doubleTapDetector = new GestureDetector(context, doubleTapListener);
    }

    private void logLayoutEvent(String seq) {
    }

    /**
     * reset touch state(touchedTarget, touchMode)
     */
    void resetTouchState() {

        // selectedView is not touched, so the selection survives the end of a gesture.
        this.touchedTarget = null;
        this.touchMode = -1;
    }

    private void captureBaseMatrix() {

        // getMatrix is this view's own transform, built from its rotation, scale and translation
        // properties.
        Matrix m = this.getMatrix();
        float[] pointsInWindow = new float[9];
        m.getValues(pointsInWindow);
        // keep scale and rotation, drop translation
        pointsInWindow[Matrix.MTRANS_X] = 0;
        pointsInWindow[Matrix.MTRANS_Y] = 0;
        Matrix m2 = new Matrix();
        m2.setValues(pointsInWindow);
        baseMatrix = m2;

    }

    private void updateInverseMatrix() {
        if (baseMatrix == null) {
            captureBaseMatrix();
        }
        // An identity matrix is its own inverse, so the same instance is shared instead of being
        // inverted.
        if (baseMatrix.isIdentity()) {
            inverseMatrix = baseMatrix;
        } else {
            inverseMatrix = new Matrix();
            // When the matrix cannot be inverted, invert returns false and leaves the new matrix
            // as identity.
            baseMatrix.invert(inverseMatrix);
        }


    }

    @SuppressLint("NewApi")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children receive the event first, with untransformed coordinates. The in-place transform
        // comes only afterwards.
        boolean result = super.dispatchTouchEvent(event);
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        // A false result on ACTION_DOWN means no child took the press.
        if (action == MotionEvent.ACTION_DOWN && !result) {

            //not text and image  we will deselect the view
            clearSelection();


        }
        // Gesture handling needs a non-null selection that is also the target chosen on
        // ACTION_DOWN.
        if (selectedView != null && (selectedView == touchedTarget)) {
            // The matrices are captured only while null and then reused, so later changes to this
            // layout's own rotation or scale are not picked up here.
            if (baseMatrix == null || inverseMatrix == null) {
                captureBaseMatrix();
                updateInverseMatrix();
            }

            if (baseMatrix != null) {
                // transform changes this event object, so the three detectors get points mapped by
                // the layout's rotation and scale but not by its translation.
                event.transform(baseMatrix);
                scaleDetector.onTouchEvent(event);
                moveDetector.onTouchEvent(event);
                tapDetector.onTouchEvent(event);


            }

            // Claiming the event keeps the rest of the gesture coming to this layout even when no
            // child consumed it.
            result = true;
        }

        switch (action) {
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through, so both ways a gesture can end clear the touched target
                // and the mode.
                resetTouchState();
                break;


        }

        getTouchedTarget();
        return result;
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        logLayoutEvent("onLayout");

    }

    @SuppressLint("NewApi")
    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!dragEnabled) {
        }


    }

    final TargetViewGroup getTouchedTarget() {
        return touchedTarget;
    }

    /**
     * Sets the reference for a rotate-and-scale drag: the offset of the touch from the target
     * center, with the center scaled by this layout's scaleX, and the length of that offset.
     */
    private void recordTouchStart(MotionEvent event) {


        final float eventX = event.getX();
        final float eventY = event.getY();
        final float scale = this.getScaleX();

        final float centerX = getTargetViewGroupCenterX() * scale;
        final float centerY = getTargetViewGroupCenterY() * scale;

        offsetX = eventX - centerX;
        offsetY = eventY - centerY;

        lastDistance = distance(offsetX, offsetY);
        Math.atan2(offsetY, offsetX);
    }

    /**
     * Turns one move of the touch point around the target center into a new rotation and scale,
     * relative to the reference left by recordTouchStart or by the previous call.
     */
    private void rotateAndScale(MotionEvent event) {
        final float startAngle = getTargetViewGroupAngle();
        final float startScale = getTargetViewGroupScale();

        final float scale = this.getScaleX();

        final float eventX = event.getX();
        final float eventY = event.getY();



        final float centerX = getTargetViewGroupCenterX() * scale;
        final float centerY = getTargetViewGroupCenterY() * scale;

        final float nX = eventX - centerX;
        final float nY = eventY - centerY;

        // Angle swept from the previous offset to the new one. For example, a previous offset of
        // (100, 0) and a new one of (0, 100) give 0 - π/2, so angle becomes startAngle + 90.
        final double radians = Math.atan2(offsetY, offsetX) - Math.atan2(nY, nX);
        // angle of line to center
        float angle = startAngle - (float) (radians * (180 / Math.PI));


        final float distance = distance(nX, nY);

        // Both distances are padded by 10, so a touch on the center cannot divide by zero and
        // short distances change the scale less. For example, lastDistance 90 and distance 190
        // give 200 / 100 = 2, which doubles startScale.
        final float scaleChange = (distance + 10) / (10 + lastDistance);
        float scale2 = startScale * scaleChange;

        // The angle is normalized before snapping, so inputs under two turns reach snapAngle
        // within one turn of zero.
        angle = normalizeAngle(angle);
        angle = snapAngle(angle);
        setTargetRotation(angle);
        setTargetScale(scale2);

        // remember this for next time
        offsetX = nX;
        offsetY = nY;

        lastDistance = distance;
    }

    private float distance(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    @SuppressLint("NewApi")
    private float getTargetViewGroupAngle() {
        return getTouchedTarget().getWrapperView().getRotation();
    }

    @SuppressLint("NewApi")
    private float getTargetViewGroupScale() {
        // Only scaleX is read, because every scale write in this class sets X and Y to the same
        // value.
        return getTouchedTarget().getWrapperView().getScaleX();
    }

    @SuppressLint("NewApi")
    private float getTargetViewGroupCenterX() {
        final View touchedTarget = getTouchedTarget().getWrapperView();
        final float left = touchedTarget.getX();
        // getX includes the wrapper's translation. width / 2 is integer division, so a width of
        // 101 adds 50.
        final float centerX = left + touchedTarget.getWidth() / 2;
        return centerX;
    }

    /**
     * Applies a requested scale to the wrapper and counter-scales its rotate, delete and edit
     * handles. Values above 1 are clamped here, values below 1 go through applyMinScale, and
     * exactly 1 resets everything.
     */
    final void setTargetScale(float scale) {

        TargetViewGroup target = getTouchedTarget();
        View watermarkView = target.getWrapperView();
        View rotateView = target.getRotateView();
        View deleteView = target.getDeleteView();
        View editView = target.getEditView();


        Log.e("scaled", "scale size is " + scale);


        if (scale > 1) {

            // Coming from below 1, applyMinScale left translations on the handles. This branch
            // sets only scale, so the reset clears them first.
            if (currentScale < 1) {
                //restore
                resetViewScales(watermarkView, rotateView, deleteView, editView);
            }

            // The handles get the reciprocal of the unclamped scale, while the wrapper gets the
            // clamped one. For example, scale 20 gives 0.05 for the handles and 15 for the
            // wrapper, or 2 if the wrapper is a ScaleLimitedView.
            float rbscale = 1 / scale;
            float wbscale = Math.min(Math.max(scale, 0.3f), 15f);
            if (watermarkView instanceof ScaleLimitedView && wbscale > 2) {
                wbscale = 2;
            }

            watermarkView.setScaleX(wbscale);
            watermarkView.setScaleY(wbscale);

            if (rotateView != null) {
                rotateView.setScaleX(rbscale);
                rotateView.setScaleY(rbscale);
            }

            if (deleteView != null) {
                deleteView.setScaleX(rbscale);
                deleteView.setScaleY(rbscale);
            }
            if (editView != null) {
                editView.setScaleX(rbscale);
                editView.setScaleY(rbscale);
            }


            // In this branch currentScale records the clamped value.
            scale = wbscale;
        } else if (scale < 1) {

            if (currentScale > 1) {
                //restore
                resetViewScales(watermarkView, rotateView, deleteView, editView);
            }
            // applyMinScale may raise the scale it applies, but currentScale below still records
            // the requested value.
            applyMinScale(scale);


        } else {
            resetViewScales(watermarkView, rotateView, deleteView, editView);

        }

        currentScale = scale;

    }

    /**
     * Puts the wrapper and handles back to scale 1 and the handles back to zero translation, the
     * state both other branches start from.
     */
    private void resetViewScales(View watermarkView, View rotateView, View deleteView, View editView) {

        watermarkView.setScaleX(1);
        watermarkView.setScaleY(1);

        if (rotateView != null) {
            //reset,not shrinked
            rotateView.setScaleX(1);
            rotateView.setScaleY(1);
            rotateView.setTranslationX(0);
            rotateView.setTranslationY(0);
        }

        if (deleteView != null) {
            //reset,not shrinked
            deleteView.setScaleX(1);
            deleteView.setScaleY(1);
            deleteView.setTranslationX(0);
            deleteView.setTranslationY(0);
        }
        if (editView != null) {
            //reset,not shrinked
            editView.setScaleX(1);
            editView.setScaleY(1);
            editView.setTranslationX(0);
            editView.setTranslationY(0);
        }
    }

    /**
     * Applies a scale below 1, raised when needed to the ratio of the handles' combined size to
     * the wrapper's size, and scales each handle by the reciprocal while shifting it.
     */
    private void applyMinScale(float scale) {

        TargetViewGroup target = getTouchedTarget();

        View watermarkView = target.getWrapperView();
        View rotateView = target.getRotateView();
        View deleteView = target.getDeleteView();
        View editView = target.getEditView();


        // A missing handle counts as 0 in the sums below.
        int rotateViewWidth = (rotateView == null ? 0 : rotateView.getWidth());
        int rotateViewHeight = (rotateView == null ? 0 : rotateView.getHeight());


        int editViewWidth = (editView == null ? 0 : editView.getWidth());
        int editViewHeight = (editView == null ? 0 : editView.getHeight());

        int deleteViewWidth = (deleteView == null ? 0 : deleteView.getWidth());
        int deleteViewHeight = (deleteView == null ? 0 : deleteView.getHeight());


        int bottomViewWidth = Math.max(editViewWidth, deleteViewWidth) + rotateViewWidth;
        int bottomViewHeight = deleteViewHeight + Math.max(editViewHeight, rotateViewHeight);


        // This is float division, so a wrapper of width 0 gives an infinite or NaN ratio rather
        // than an exception.
        float minXscale = (float) bottomViewWidth / (float) watermarkView.getWidth();
        float minYscale = (float) bottomViewHeight / (float) watermarkView.getHeight();
        // For example, 40 by 40 handles and a 400 by 200 wrapper give 80 / 400 = 0.2 and 80 / 200
        // = 0.4, so a request of 0.3 is raised to 0.4.
        float minSupportScale = Math.max(minXscale, minYscale);

        if (scale < minSupportScale
                ) {
            scale = minSupportScale;
        }
        float rbscale = 1 / scale;
        watermarkView.setScaleX(scale);
        watermarkView.setScaleY(scale);

        if (rotateView != null) {
            //reduced by watermarkView
            rotateView.setScaleX(rbscale);
            rotateView.setScaleY(rbscale);

            // With the default center pivot, rbscale above 1 grows the handle evenly on all sides,
            // and shifting by half the growth keeps its right and bottom edges in place. For
            // example, width 40 at scale 0.5 gives rbscale 2 and translationX -(40 × 1) / 2 = -20.
            rotateView.setTranslationX(-(rotateViewWidth * (rotateView.getScaleX() - 1)) / 2);
            rotateView.setTranslationY(-(rotateViewHeight * (rotateView.getScaleY() - 1)) / 2);


        }

        //the same as rotateView
        if (deleteView != null) {
            deleteView.setScaleX(rbscale);
            deleteView.setScaleY(rbscale);
            // Positive shifts keep the delete handle's left and top edges in place instead.
            deleteView.setTranslationX((deleteViewWidth * (deleteView.getScaleX() - 1)) / 2);
            deleteView.setTranslationY((deleteViewHeight * (deleteView.getScaleY() - 1)) / 2);
        }

        if (editView != null) {
            editView.setScaleY(rbscale);
            editView.setScaleX(rbscale);
            // The edit handle keeps its right and top edges in place: a negative shift on X, a
            // positive shift on Y.
            editView.setTranslationX(-(editViewWidth * (editView.getScaleX() - 1)) / 2);
            editView.setTranslationY(editViewHeight * (editView.getScaleY() - 1) / 2);
        }


    }

    private void setTargetRotation(float angle) {
        TargetViewGroup target = getTouchedTarget();
        target.getWrapperView().setRotation(angle);
    }

    @SuppressLint("NewApi")
    final void setTargetTranslation(float translationX, float translationY) {
        View wrapperView = getTouchedTarget().getWrapperView();
        // These are absolute values, so they replace the previous translation rather than add to
        // it.
        wrapperView.setTranslationX(translationX);
        wrapperView.setTranslationY(translationY);

    }


    @SuppressLint("NewApi")
    private float getTargetViewGroupCenterY() {
        View touchedTarget = getTouchedTarget().getWrapperView();
        float top = touchedTarget.getY();
        float centerY = top + touchedTarget.getHeight() / 2;
        return centerY;
    }

    final boolean isDragMode() {
        return touchMode == 1;
    }

    final boolean isScaleMode() {
        return touchMode == 2;
    }


    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Used as the children's touch listener. Only ACTION_DOWN chooses a target and mode;
        // returning false leaves the press unconsumed.
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Select mode applies when something is selected and the view is a handle (not a
                // TargetViewGroup) or a target already showing its decoration. Otherwise the press
                // may select a new target.
                if (selectedView != null && (!(v instanceof TargetViewGroup) || ((TargetViewGroup) v).isDecorViewVisible())) {

                    //select mode
                    if (v.getId() == ViewIds.getRotateViewId()) {
                        // The handle's parent must be a TargetViewGroup or the cast throws. Mode 2
                        // is rotate-and-scale, 3 is edit and 4 is delete.
                        touchedTarget = (TargetViewGroup) v.getParent();
                        touchMode = 2;
                    } else if (v.getId() == ViewIds.getEditViewId()) {
                        touchedTarget = (TargetViewGroup) v.getParent();
                        touchMode = 3;
                    } else if (v.getId() == ViewIds.getDeleteViewId()) {
                        touchedTarget = (TargetViewGroup) v.getParent();
                        touchMode = 4;
                    } else {
                        TargetViewGroup target = (TargetViewGroup) v;

                        // Event coordinates are relative to v; the press counts only inside the
                        // target's line bound.
                        if (target.getLineBound().contains(((int) event.getX()), ((int) event.getY()))) {
                            touchedTarget = target;
                            touchMode = 1;
                            // tapListener must have been set through setTargetTapListener before
                            // any press reaches here.
                            tapListener.onTargetTouched(target, true);
                        } else {
                            //pass to actual view
                            touchedTarget = null;
                            touchMode = -1;
                            // Clearing clickable and long-clickable keeps v's own touch handling
                            // from consuming the press.
                            v.setClickable(false);
                            v.setLongClickable(false);
                            return false;

                        }

                    }
                } else {

                    //deselect mode
                    if (v.getId() != ViewIds.getRotateViewId()) {

                        // Any view other than the rotate handle must be a TargetViewGroup here or
                        // the cast throws. A rotate handle pressed without a selection is still
                        // consumed by the final return.
                        TargetViewGroup target = (TargetViewGroup) v;

                        if (target.getLineBound().contains(((int) event.getX()), ((int) event.getY()))) {

                            v.setOnTouchListener(null);

                            // selectView also sets touchedTarget and drag mode. When v is inside
                            // this layout, dispatchTouchEvent therefore sends this same
                            // ACTION_DOWN to the detectors.
                            selectView(target);


                            tapListener.onTargetTouched(target, false);


                        } else {
                            return false;
                        }

                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
    }


    @Override
    public void onClick(View v) {
        // A click on this layout clears the selection. The edit and delete handles report their
        // parent target, and any other view is selected and must be a TargetViewGroup.
        if (v == this) {
            clearSelection();
        } else {
            if (v.getId() == ViewIds.getEditViewId()) {
                touchedTarget = (TargetViewGroup) v.getParent();

                tapListener.onEditClick(touchedTarget);
            } else if (v.getId() == ViewIds.getDeleteViewId()) {

                touchedTarget = (TargetViewGroup) v.getParent();

                tapListener.onDeleteClick(touchedTarget);
            } else {

                CustomActivity activity = (CustomActivity) getContext();
                TargetViewGroup old = selectedView;
                // Unlike selectView, touchedTarget and touchMode are left unchanged.
                selectedView = (TargetViewGroup) v;
                if (old != null) {
                    old.setDecorViewVisible(false);
                    old.getWrapperView().setOnClickListener(null);
                    // The old wrapper keeps this layout as its touch listener, so a later press on
                    // it goes through onTouch again.
                    old.getWrapperView().setOnTouchListener(this);

                }

                selectedView.setDecorViewVisible(true);
                selectedView.getWrapperView().setOnClickListener(null);
                selectedView.getWrapperView().setOnTouchListener(this);
            }
        }
    }


    /**
     * Moves the decoration from the old selection to target and makes target the touched target in
     * drag mode.
     */
    private void selectView(TargetViewGroup target) {
        CustomActivity activity = (CustomActivity) getContext();
        TargetViewGroup old = selectedView;
        selectedView = target;
        if (old != null) {
            old.setDecorViewVisible(false);
            old.getWrapperView().setOnClickListener(null);
            old.getWrapperView().setOnTouchListener(this);

        }

        selectedView.setDecorViewVisible(true);
        selectedView.getWrapperView().setOnClickListener(null);
        selectedView.getWrapperView().setOnTouchListener(this);
        touchedTarget = target;
        touchMode = 1;
    }


    public TargetViewGroup getCurrentSelect() {
        return selectedView;
    }

    public void setCurrentSelect(TargetViewGroup target) {

        // A null target is ignored, so deselecting needs clearSelection; touch state is not
        // changed.
        if (target != null) {
            TargetViewGroup old = selectedView;
            selectedView = target;
            if (old != null) {
                old.setDecorViewVisible(false);
                old.getWrapperView().setOnClickListener(null);
                old.getWrapperView().setOnTouchListener(this);

            }

            selectedView.setDecorViewVisible(true);
            selectedView.getWrapperView().setOnClickListener(null);
            selectedView.getWrapperView().setOnTouchListener(this);
        }
    }

    /**
     * Returns the target that was deselected, or null when nothing was selected.
     */
    public TargetViewGroup clearSelection() {
        CustomActivity activity = (CustomActivity) getContext();
        TargetViewGroup target = null;
        if (selectedView != null) {
            target = selectedView;
            selectedView = null;
        }

        if (target != null) {
            target.setDecorViewVisible(false);
            target.getWrapperView().setOnClickListener(null);
            target.getWrapperView().setOnTouchListener(this);

        }

        return target;
    }

    /**
     * Snaps an angle lying within 3 degrees of 0, 90, 180 or 270 (either sign) onto it,
     * so a border can be brought exactly parallel to the device border.
     */
    private float snapAngle(float angle) {

        // The check uses the absolute value and restores the sign afterwards, so -88.5 snaps to
        // -90 and 181 to 180. Angles near 360 stay as they are, because 360 is not in the list.
        float absAngle = Math.abs(angle);
        Float newAngle = null;
        for (int dest : ROTATE_ANGLES) {
            if (absAngle < dest + 3 && absAngle > dest - 3) {
                newAngle = (float) (angle > 0 ? 1 : -1) * dest;
                break;
            }
        }

        if (newAngle != null) {
            return newAngle;
        } else {

            return angle;
        }

    }

    /**
     * Brings an angle of a full turn or more back by 360 degrees.
     */
    final float normalizeAngle(float orignalAngle) {

        // Only one turn is removed: 370 gives 10, but 730 gives 370, and exactly 360 or -360 gives
        // 0.
        if (orignalAngle >= 360) {
            return orignalAngle - 360;
        } else if (orignalAngle <= -360) {
            return orignalAngle + 360;
        }
        return orignalAngle;
    }
}
