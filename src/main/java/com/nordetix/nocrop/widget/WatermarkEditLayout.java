/*
 * Hosts watermark items (EditItemView wrappers) and lets the user select one, then drag, scale and
 * rotate it through gesture detectors. The selection lives in currentSelect: selecting an item
 * shows its decorations and routes its touches to this layout's onTouch, and deselecting hides
 * them. onTouch records the pressed item or handle in touchedTarget and touchMode.
 * dispatchTouchEvent then feeds events to the detectors only while the pressed item is also the
 * selected one, and clears touch state on up or cancel. setTargetScale and applyScaleFit resize an
 * item while counter-scaling its handles so they keep their on-screen size.
 */
package com.nordetix.nocrop.widget;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.gesture.GestureHelper;
import com.nordetix.nocrop.activity.CustomActivity;
import com.nordetix.nocrop.manager.EditItemView;
import com.nordetix.nocrop.manager.TextWatermarkWrapperInterface;
import com.nordetix.nocrop.manager.WatermarkWrapperGenerator;

import java.util.ArrayList;
import java.util.List;

public class WatermarkEditLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

	/**
	 * The item whose decorations are shown, or null when nothing is selected.
	 */
	private EditItemView currentSelect;
	private boolean pendingLayout;
	/**
	 * transformMatrix is this layout's own matrix with its translation zeroed, and inverseMatrix
	 * undoes it; both are built on first use in dispatchTouchEvent and then kept.
	 */
	Matrix transformMatrix, inverseMatrix;
	/**
	 * The item pressed in the current gesture. It is set on a down in onTouch or selectView, or by
	 * onClick for handles, and cleared by resetTouchState.
	 */
	private EditItemView touchedTarget;
	private GestureHelper gestureHelper;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	private boolean touchInside;
	/**
	 * Records what was pressed: 1 the item body, 2 the getSelectedTextRes handle, 3 the
	 * getTextStyleRes handle, 4 the getDefaultTextRes handle, and -1 nothing.
	 */
	private int touchMode;
	/**
	 * The last scale applied; setTargetScale compares it with 1 to spot a switch between enlarging
	 * and shrinking, which needs a full reset first.
	 */
	private float currentScale;
	private static final List<Integer> ROTATIONS = new ArrayList<Integer>();
	static {
		ROTATIONS.add(0);
		ROTATIONS.add(90);
		ROTATIONS.add(180);
		ROTATIONS.add(270);
	}
	private TargetTapListener targetTapListener;

	public void setTargetTapListener(TargetTapListener targetTapListener) {
		this.targetTapListener = targetTapListener;
	}

	private void logStep(String tag) {
	}

	/**
	 * Copies getMatrix() and zeroes the MTRANS_X and MTRANS_Y entries (indices 2 and 5), so events
	 * are scaled, rotated or skewed but not shifted. E.g. a scale-2 matrix translated by (50,0)
	 * becomes a plain scale of 2.
	 */
	private void updateTransformMatrix() {
		Matrix matrix = getMatrix();
		float[] matrixValues = new float[9];
		matrix.getValues(matrixValues);
		matrixValues[2] = 0;
		matrixValues[5] = 0;
		transformMatrix = new Matrix();
		transformMatrix.setValues(matrixValues);

	}

	private void updateInverseMatrix() {
		if (transformMatrix == null) {
			updateTransformMatrix();
		}
		// An identity matrix is its own inverse, so the same object is reused without inverting.
		if (transformMatrix.isIdentity()) {
			inverseMatrix = transformMatrix;
		} else {
			inverseMatrix = new Matrix();
			// If transformMatrix cannot be inverted, invert leaves the new matrix unchanged, so
			// inverseMatrix stays identity.
			transformMatrix.invert(inverseMatrix);
		}

	}

	@SuppressLint("NewApi")
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children see the event first; ret tells whether any of them, or this layout, handled it.
		boolean ret = super.dispatchTouchEvent(ev);
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// A down that nothing handled is a tap on empty space, so the selection is cleared.
			if (!ret) {
				clearCurrentSelect();
			}
			break;
		}
		// Gestures act only while the pressed item is also the selected one, so pressing an
		// unselected item only selects it.
		if(currentSelect != null && currentSelect == touchedTarget) {
			if(transformMatrix == null || inverseMatrix == null) {
				updateTransformMatrix();
				updateInverseMatrix();
			}
			if (transformMatrix != null) {
				// The event is transformed in place, so all three detectors read coordinates with
				// this layout's scale and rotation applied.
				ev.transform(transformMatrix);
				scaleDetector.onTouchEvent(ev);
				gestureHelper.onTouchEvent(ev);
				gestureDetector.onTouchEvent(ev);
			}
			// Claiming the event keeps the rest of the gesture coming to this layout.
			ret = true;
		}
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			// Up and cancel end the gesture, so the next down must pick its target again.
			resetTouchState();
			break;
		case MotionEvent.ACTION_CANCEL:
			resetTouchState();
			break;
		}
		EditItemView touchTarget = getTouchedTarget();
		return ret;
	}
	
	private EditItemView getTouchedTarget() {
		return touchedTarget;
	}
	
	/**
	 * These helpers read the pressed item's wrapper view, so touchedTarget must be non-null when
	 * they are called.
	 */
	@SuppressLint("NewApi")
	private float getTargetViewGroupAngle() {
		return getTouchedTarget().getWrapperView().getRotation();
	}
	
	@SuppressLint("NewApi")
	private float getTargetViewGroupScale() {
		// Only scaleX is read, because every scaling path here sets X and Y to the same value.
		return getTouchedTarget().getWrapperView().getScaleX();
	}
	
	@SuppressLint("NewApi")
	private float getTargetViewGroupCenterX() {
		View targetView = getTouchedTarget().getWrapperView();
		// Centre in this layout's coordinates, where getX includes translation; width/2 is integer
		// division, e.g. x 100 with width 81 gives 140.
		return targetView.getX() + targetView.getWidth() / 2;
	}
	
	@SuppressLint("NewApi")
	private float getTargetViewGroupCenterY() {
		View targetView = getTouchedTarget().getWrapperView();
		return targetView.getY() + targetView.getHeight() / 2;
	}
	
	private void setTargetRotation(float r) {
		View targetView = getTouchedTarget().getWrapperView();
		targetView.setRotation(r);
	}
	
	/**
	 * There are three ranges: above 1 enlarges with a cap, below 1 shrinks through applyScaleFit,
	 * and exactly 1 resets. Crossing from one side of 1 to the other first resets every scale and
	 * handle translation, because the enlarge branch does not clear the translations left by
	 * applyScaleFit.
	 */
	private void setTargetScale(float scale) {
		EditItemView editItem = getTouchedTarget();
		View view = editItem.getWrapperView();
		View rotateView = editItem.getRotateView();
		View resizeView = editItem.getDeleteView();
		View editView = editItem.getEditView();
		
		Log.e("scaled", "scale size is " + scale);
		if (scale > 1) {
			if (currentScale < 1) {
				resetScaleAll(view, rotateView, resizeView, editView);
			}
			// Capped at 15, and at 2 for text wrappers; e.g. a requested 3.5 becomes 2 for a text
			// wrapper and stays 3.5 for any other.
			scale = Math.min(Math.max(scale, 0.3f), 15F);
			if (view instanceof TextWatermarkWrapperInterface && scale > 2) {
				scale = 2;
			}
			// Handles get the reciprocal scale so their on-screen size stays the same: at scale 2
			// the wrapper doubles and each handle child is scaled to 0.5, for a net scale of 1.
			float invertScale = 1 / scale;
			view.setScaleX(scale);
			view.setScaleY(scale);
			if (rotateView != null) {
				rotateView.setScaleX(invertScale);
				rotateView.setScaleY(invertScale);
			}

			if (resizeView != null) {
				resizeView.setScaleX(invertScale);
				resizeView.setScaleY(invertScale);
			}

			if (editView != null) {
				editView.setScaleX(invertScale);
				editView.setScaleY(invertScale);
			}
		} else if (scale < 1) {
			if (currentScale > 1) {
				resetScaleAll(view, rotateView, resizeView, editView);
			}
			applyScaleFit(scale);
		} else {
			resetScaleAll(view, rotateView, resizeView, editView);
		}
		// After the enlarge branch this is the capped value; after shrinking it is the requested
		// value, before applyScaleFit raises it to its floor.
		this.currentScale = scale;
	}

	/**
	 * Returns the wrapper and its handles to unit scale and clears the handle translations set by
	 * applyScaleFit.
	 */
	private void resetScaleAll(View view, View rotateView, View resizeView, View editView) {
		view.setScaleX(1);
		view.setScaleY(1);
		if (rotateView != null) {
			rotateView.setScaleX(1);
			rotateView.setScaleY(1);
			rotateView.setTranslationX(0);
			rotateView.setTranslationY(0);
		}
		if (resizeView != null) {
			resizeView.setScaleX(1);
			resizeView.setScaleY(1);
			resizeView.setTranslationX(0);
			resizeView.setTranslationY(0);
		}
		if (editView != null) {
			editView.setScaleX(1);
			editView.setScaleY(1);
			editView.setTranslationX(0);
			editView.setTranslationY(0);
		}
	}

	/**
	 * Shrinks the wrapper, but never below the size its handles need: in width, the rotate handle
	 * plus the wider of the edit and delete handles; in height, the delete handle plus the taller
	 * of the edit and rotate handles. E.g. 40px handles on a 200x160 wrapper need 80x80, so the
	 * floor is max(0.4, 0.5) = 0.5 and a requested 0.3 becomes 0.5.
	 */
	private void applyScaleFit(float scale) {
		EditItemView editItem = getTouchedTarget();
		View view = editItem.getWrapperView();
		View rotateView = editItem.getRotateView();
		View resizeView = editItem.getDeleteView();
		View editView = editItem.getEditView();
		int rotateWidth = 0;
		int rotateHeight = 0;
		int editWidth = 0;
		int editHeight = 0;
		int resizeWidth = 0;
		int resizeHeight = 0;
		rotateWidth = rotateView == null ? 0 : rotateView.getWidth();
		rotateHeight = rotateView == null ? 0 : rotateView.getHeight();
		editWidth = editView == null ? 0 : editView.getWidth();
		editHeight = editView == null ? 0 : editView.getHeight();
		resizeWidth = resizeView == null ? 0 : resizeView.getWidth();
		resizeHeight = resizeView == null ? 0 : resizeView.getHeight();
		int requestWidth = rotateWidth + Math.max(editWidth, resizeWidth);
		int requestHeight = resizeHeight + Math.max(editHeight, rotateHeight);
		// Requires a laid-out wrapper: when its width or height is 0, the floor becomes infinite
		// or NaN.
		float requestWidthScale = (float) requestWidth / view.getWidth();
		float requestHeightScale = (float) requestHeight / view.getHeight();
		if (scale < Math.max(requestWidthScale, requestHeightScale)) {
			scale = Math.max(requestWidthScale, requestHeightScale);
		}
		float invertScale = 1 / scale;
		view.setScaleX(scale);
		view.setScaleY(scale);
		if (rotateView != null) {
			rotateView.setScaleX(invertScale);
			rotateView.setScaleY(invertScale);
			// With the default centre pivot, each handle grows about its centre, and shifting it
			// by half the growth pins one corner: bottom-right for rotate, top-left for delete and
			// top-right for edit. E.g. a 40px handle at inverse scale 2 grows 40px and shifts
			// 20px.
			float translationX = rotateView.getWidth() * (rotateView.getScaleX() - 1) / 2;
			float translationY = rotateView.getHeight() * (rotateView.getScaleY() - 1) / 2;
			rotateView.setTranslationX(-translationX);
			rotateView.setTranslationY(-translationY);
		}
		if (resizeView != null) {
			resizeView.setScaleX(invertScale);
			resizeView.setScaleY(invertScale);
			float translationX = resizeView.getWidth() * (resizeView.getScaleX() - 1) / 2;
			float translationY = resizeView.getHeight() * (resizeView.getScaleY() - 1) / 2;
			resizeView.setTranslationX(translationX);
			resizeView.setTranslationY(translationY);
		}
		if (editView != null) {
			editView.setScaleY(invertScale);
			editView.setScaleX(invertScale);
			float translationX = editView.getWidth() * (editView.getScaleX() - 1) / 2;
			float translationY = editView.getHeight() * (editView.getScaleY() - 1) / 2;
			editView.setTranslationX(-translationX);
			translationY = editView.getHeight() * (editView.getScaleY() - 1) / 2;
			editView.setTranslationY(translationY);
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean isIntercept = super.onInterceptTouchEvent(ev);
		return isIntercept;
	}
	
	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
	}
	
	@Override
	public void addView(View child) {
		super.addView(child);
	}
	
	@Override
	public void removeView(View view) {
		super.removeView(view);
	}
	
	/**
	 * Dispatches on the clicked view: this layout clears the selection, the getTextStyleRes handle
	 * reports onDelete and the getDefaultTextRes handle reports onEdit for its parent wrapper, and
	 * any other view becomes the selection.
	 */
	@Override
	public void onClick(View v) {
		if (v == this) {
			clearCurrentSelect();
		} else if (v.getId() == WatermarkWrapperGenerator.getTextStyleRes()) {
			// Handles are direct children of their wrapper, so the parent is the item;
			// targetTapListener must be set before any handle is clicked.
			touchedTarget = (EditItemView) v.getParent();
			targetTapListener.onDelete(touchedTarget);
		} else if (v.getId() == WatermarkWrapperGenerator.getDefaultTextRes()) {
			touchedTarget = (EditItemView) v.getParent();
			targetTapListener.onEdit(touchedTarget);
		} else {
			CustomActivity activity = (CustomActivity) getContext();
			EditItemView lastCurrentSelect = currentSelect;

			currentSelect = (EditItemView) v;
			// The old selection hides its handles but keeps this layout as its touch listener, so
			// a later touch on it can select it again through onTouch.
			if (lastCurrentSelect != null) {
				lastCurrentSelect.setDecorViewVisible(false);
				lastCurrentSelect.getWrapperView().setOnClickListener(null);
				lastCurrentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
			}

			currentSelect.setDecorViewVisible(true);
			currentSelect.getWrapperView().setOnClickListener(null);
			currentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		logStep("onLayout");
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
		if (pendingLayout || !touchInside) {
		}
	}

	protected WatermarkEditLayout() {
		super(null);
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN is examined; for later events the method returns true, so the pressed
		// view keeps receiving the gesture.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Taken when something is selected and the pressed view is either a handle (not an
			// EditItemView) or an item still in editing mode.
			if (currentSelect != null && (!(v instanceof EditItemView) || ((EditItemView) v).isEditing())) {
				if (v.getId() == WatermarkWrapperGenerator.getSelectedTextRes()) {
					touchedTarget = (EditItemView) v.getParent();
					touchMode = 2;
				} else if (v.getId() == WatermarkWrapperGenerator.getTextStyleRes()) {
					touchedTarget = (EditItemView) v.getParent();
					touchMode = 3;
				} else if (v.getId() == WatermarkWrapperGenerator.getDefaultTextRes()) {
					touchedTarget = (EditItemView) v.getParent();
					touchMode = 4;
				} else {
					touchedTarget = (EditItemView) v;
					// A body press counts only inside the item's line bound, in the item's local
					// coordinates. Outside it, the view is made non-clickable and false is
					// returned so the touch can go on to views beneath.
					if (touchedTarget.getLineBound().contains((int) event.getX(), (int) event.getY())) {
						touchMode = 1;
						// true marks a press on the item that was already selected.
						targetTapListener.onTargetTouch(touchedTarget, true);
					} else {
						touchedTarget = null;
						touchMode = -1;
						v.setClickable(false);
						v.setLongClickable(false);
						return false;
					}
				}
			} else if(v.getId() != WatermarkWrapperGenerator.getSelectedTextRes()){
				// select the touched wrapper when the touch falls inside its line bound
				EditItemView editItem = ((EditItemView) v);
				if(editItem.getLineBound().contains((int) event.getX(), (int) event.getY())) {
					v.setOnTouchListener(null);					
					selectView(v);
					// false marks a new selection rather than a press on the current one.
					targetTapListener.onTargetTouch(editItem, false);
				}else {
					return false;
				}
			}
			break;
		}
		return true;
	}
	
	/**
	 * Performs the same selection swap as setCurrentSelect, and also makes the new item the
	 * pressed body target (touchMode 1). This lets the same down start a drag in
	 * dispatchTouchEvent.
	 */
	private void selectView(View view) {
		CustomActivity activity = (CustomActivity) getContext();
		EditItemView lastCurrentSelect = currentSelect;

		currentSelect = (EditItemView) view;
		if (lastCurrentSelect != null) {
			lastCurrentSelect.setDecorViewVisible(false);
			lastCurrentSelect.getWrapperView().setOnClickListener(null);
			lastCurrentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
		}

		currentSelect.setDecorViewVisible(true);
		currentSelect.getWrapperView().setOnClickListener(null);
		currentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
		touchedTarget = currentSelect;
		touchMode = 1;
	}
	
	public EditItemView getCurrentSelect() {
		return currentSelect;
	}
	
	/**
	 * A null argument is ignored; clearCurrentSelect is the way to deselect.
	 */
	public void setCurrentSelect(EditItemView select) {
		if (select != null) {
			EditItemView lastCurrentSelect = currentSelect;
			currentSelect = select;
			if (lastCurrentSelect != null) {
				lastCurrentSelect.setDecorViewVisible(false);
				lastCurrentSelect.getWrapperView().setOnClickListener(null);
				lastCurrentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
			}
			currentSelect.setDecorViewVisible(true);
			currentSelect.getWrapperView().setOnClickListener(null);
			currentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
		}
		
	}

	/**
	 * Hides the selected item's handles and returns that item, or null if nothing was selected;
	 * its touches still reach onTouch so it can be selected again.
	 */
	public EditItemView clearCurrentSelect() {
		CustomActivity activity = (CustomActivity) getContext();
		EditItemView lastCurrentSelect = null;
		if (currentSelect != null) {
			lastCurrentSelect = currentSelect;
			currentSelect = null;
		}
		if (lastCurrentSelect != null) {
			lastCurrentSelect.setDecorViewVisible(false);
			lastCurrentSelect.getWrapperView().setOnClickListener(null);
			lastCurrentSelect.getWrapperView().setOnTouchListener(WatermarkEditLayout.this);
		}
		return lastCurrentSelect;
	}
	
	/**
	 * Ends the gesture; the next ACTION_DOWN in onTouch picks the target again.
	 */
	void resetTouchState() {
		if(touchMode == 2) {
		}
		touchedTarget = null;
		touchMode = -1;
	}
}
