/*
 * Hosts sticker child views, text or image, and lets the user select, move, scale, rotate and
 * remove them. Each child is paired with a StickerItem in the stickers list, whose order is both
 * hit-test and stacking order: the last element is topmost. While the view is unlocked, every
 * touch goes to a move detector, and also to double-tap, rotate and scale detectors when a sticker
 * is selected. Their callbacks act on selectedSticker according to the touch mode the item holds.
 * After the children are drawn, the selected item draws on top, and a StickerListener hears of
 * selection changes and taps in delete, edit and swap mode.
 */
package com.nordetix.nocrop.sticker.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.gesture.GestureHelper;
import com.nordetix.gesture.OnRotateGestureListener;
import com.nordetix.gesture.OnTouchGestureListener;
import com.nordetix.gesture.TouchGestureDetector;
import com.nordetix.nocrop.R;
import com.nordetix.venus.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StickerView extends ViewGroup implements ScaleGestureDetector.OnScaleGestureListener, OnTouchGestureListener,
        OnRotateGestureListener {
    /**
     * Item that gestures act on and that draws over the children; null when nothing is selected.
     * Also set from outside through setSelectedViewImage.
     */
    public StickerItem selectedSticker;
    /**
     * May be null; every call through it is guarded.
     */
    StickerListener stickerListener;
    /**
     * While true, touches are consumed without reaching any detector and animated removal returns
     * at once; removal with popStyle still proceeds.
     */
    boolean locked = false;
    /**
     * Set from the screen size in initView, or from setDefaultStickerSize, as a quarter of the
     * width and a fifth of the height.
     */
    float defaultStickerWidth, defaultStickerHeight;
    boolean enabled = true;
    /**
     * Never below 1; see setCustomScale.
     */
    float customScale = 1f;
    Drawable deleteIcon, swapIcon, editIcon;
    private Paint paint;
    private int screenWidth;
    private TouchGestureDetector moveDetector;
    private ScaleGestureDetector scaleDetector;
    private GestureHelper rotateDetector;
    private GestureDetector tapDetector;
    /**
     * Created as an ArrayList by each constructor and wrapped as a synchronized list by initView.
     */
    List<StickerItem> stickers;

    public StickerView(Context context) {
        super(context);
        // Detectors are created before initView, which configures moveDetector; all three
        // constructors repeat this order.
        moveDetector = new TouchGestureDetector(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        rotateDetector = new GestureHelper(getContext(), this);
        tapDetector = new GestureDetector(getContext(), new DoubleTapListener(this));
        stickers = new ArrayList<StickerItem>();
        initView();
    }

    public StickerView(Context context, AttributeSet attrs) {

        super(context, attrs);
        moveDetector = new TouchGestureDetector(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        rotateDetector = new GestureHelper(getContext(), this);
        tapDetector = new GestureDetector(getContext(), new DoubleTapListener(this));
        stickers = new ArrayList<StickerItem>();
        initView();
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        moveDetector = new TouchGestureDetector(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        rotateDetector = new GestureHelper(getContext(), this);
        tapDetector = new GestureDetector(getContext(), new DoubleTapListener(this));
        stickers = new ArrayList<StickerItem>();
        initView();
    }

    public void setCustomScale(float cs) {
        // Clamps to at least 1: 0.5 becomes 1, while 2.5 stays 2.5.
        if (cs > 1) this.customScale = cs;
        else customScale = 1f;
    }

    private void initView() {
        // ViewGroups skip their own drawing by default; clearing that flag lets the overridden
        // draw paint the selected item.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        deleteIcon = getResources().getDrawable(R.drawable.ic_sticker_delete);
        editIcon = getResources().getDrawable(R.drawable.ic_sticker_edit);
        swapIcon = getResources().getDrawable(R.drawable.ic_sticker_swap);
        stickers = Collections.synchronizedList(stickers);

        moveDetector.setLongPressEnabled(false);
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        screenWidth = DeviceUtils.getScreenWidth(getContext());
        int screenHeight = DeviceUtils.getScreenHeight(getContext());
        // Integer division happens before widening to float: a 1080 by 1920 screen gives 270 and
        // 384.
        defaultStickerWidth = screenWidth / 4;
        defaultStickerHeight = screenHeight / 5;
    }


    public StickerItem addSticker(View view, int parentWidth, int parentHeight) {
        return addSticker(view, parentWidth, parentHeight, false);
    }

    public StickerItem addSticker(View view, int parentWidth, int parentHeight, boolean scale) {
        // UNSPECIFIED mode lets the child measure at its natural size.
        view.measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED));
        int chidShowWidth = view.getMeasuredWidth();
        int chidShowHeight = view.getMeasuredHeight();
        // Centers the child in the given parent size: a 1080 by 1920 parent with a 300 by 100
        // child gives left 390, top 910, right 690, bottom 1010.
        int l = (parentWidth - chidShowWidth) / 2;
        int t = (parentHeight - chidShowHeight) / 2;

        int r = l + chidShowWidth;
        int b = t + chidShowHeight;
        Rect tempRect = new Rect(l, t, r, b);
        view.layout(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
        StickerBounds stickerBounds = new StickerBounds(tempRect, 0);
        StickerItem stickerItem = new StickerItem(this, view, stickerBounds);
        addView(view);

        // Appended so the new item is topmost; clearSelection resets the previous item's touch
        // mode before the new one is selected and reported.
        stickers.add(stickerItem);
        clearSelection();
        selectedSticker = stickerItem;
        if (stickerListener != null) {
            stickerListener.onStickerSelected(selectedSticker);
        }
        invalidate();
        return stickerItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isEventHandled = false;
        // Returning true swallows the whole gesture while locked.
        if (locked) {
            isEventHandled = true;
        } else {
            isEventHandled |= moveDetector.onTouchEvent(ev);
            if (selectedSticker != null) {
                tapDetector.onTouchEvent(ev);
                // Non-short-circuit so both detectors always receive the event.
                isEventHandled |= rotateDetector.onTouchEvent(ev) | scaleDetector.onTouchEvent(ev);
            }
            // Redraws after every unlocked event so the selected item's drawing tracks changes.
            postInvalidate();
        }
        return isEventHandled;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (stickers.size() > 0) {
            // Children are measured at natural size before the container measures itself, so
            // onLayout can read their measured sizes.
            for (StickerItem sticker : stickers) {
                sticker.getView().measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layout pass re-centers every child and replaces its item's bounds with an
        // unrotated, centered rect built from the measured size.
        if (stickers.size() > 0) {
            int parentWidth = getMeasuredWidth();
            int parentHeight = getMeasuredHeight();
            for (StickerItem sticker : stickers) {
                View view = sticker.getView();
                int chidShowWidth = view.getMeasuredWidth();
                int chidShowHeight = view.getMeasuredHeight();
                // The larger of the two sides.
                int size = chidShowWidth >= chidShowHeight ? chidShowWidth : chidShowHeight;
                float scale = screenWidth / 2.5f / chidShowWidth;
                int l1 = (parentWidth - chidShowWidth) / 2;
                int t1 = (parentHeight - chidShowHeight) / 2;
                int r1 = chidShowWidth + l1;
                int b1 = chidShowHeight + t1;
                view.layout(l1, t1, r1, b1);
                StickerBounds sb = new StickerBounds(new Rect(l1, t1, r1, b1), 0);
                sticker.updateBounds(sb);
                View stickerView = sticker.getView();
                // Image stickers are scaled to a third of the view width once.
                if (stickerView != null && stickerView instanceof ImageView && !sticker.isBusy()) {
                    // The busy flag marks the item as already scaled. Example: a parent width of
                    // 1080 and a 540 by 360 image give size 540 and a factor of 360 / 540, about
                    // 0.67.
                    sticker.scaleBy((parentWidth / 3f) / size);
                    sticker.setBusy(true);
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first, then the selected item on top of them.
        super.draw(canvas);
        if (selectedSticker != null) {
            selectedSticker.draw(canvas, paint);
        }
    }

    @Override
    public boolean onDown(MotionEvent ev) {
        boolean isEventHandled = false;

        // Hit-test from the topmost sticker down and bring the hit one to the front.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem sticker = stickers.get(i);
            if (sticker.onTouchDown(ev)) {
                isEventHandled = true;
                // Moving the hit item to the end makes later hit tests find it first, and
                // bringToFront gives its view the same top position among the children.
                stickers.remove(sticker);
                stickers.add(sticker);
                // The listener hears only of a change of selection.
                if (selectedSticker != sticker) {
                    selectedSticker = sticker;
                    if (stickerListener != null) {
                        stickerListener.onStickerSelected(selectedSticker);
                    }
                }

                if (selectedSticker != null) {
                    selectedSticker.getView().bringToFront();
                }
                break;
            }
        }

        // A press that hits no item clears the selection and reports null.
        if (!isEventHandled && selectedSticker != null) {
            clearSelection();
            if (stickerListener != null) {
                stickerListener.onStickerSelected(null);
            }
        }
        return isEventHandled;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean isHandled = false;
        if (selectedSticker != null) {
            // The tap's action follows the touch mode the item holds from the press. Delete is
            // only reported to the listener, and this method does not remove the item. Edit is
            // passed on only for text views, and swap only for image views.
            if (selectedSticker.getTouchMode() == TouchMode.DELETE) {
                if (stickerListener != null) {
                    stickerListener.onStickerDeleted(selectedSticker);
                }
            } else if (selectedSticker.getTouchMode() == TouchMode.EDIT) {
                if (stickerListener != null && selectedSticker.getView() instanceof TextView) {
                    stickerListener.onStickerFlipped(selectedSticker);
                }
            } else if (selectedSticker.getTouchMode() == TouchMode.SWAP) {
                if (stickerListener != null && selectedSticker.getView() instanceof ImageView) {
                    stickerListener.onStickerMoved(selectedSticker);
                }
            }
            // Any tap with a selection counts as handled, even when no callback fires.
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        boolean isHandled = false;
        if (selectedSticker != null) {
            TouchMode mode = selectedSticker.getTouchMode();
            if (mode == TouchMode.MOVE) {
                selectedSticker.translateBy(-dx, -dy);
            } else if (mode == TouchMode.ROTATE) {

                selectedSticker.onTouchMove(e2, dx, dy);
            }
            // Modes other than move and rotate consume the scroll without changing the item.
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        return false;
    }

    @Override
    public boolean onUp(MotionEvent ev) {
        boolean isHandled = false;
        if (selectedSticker != null) {
            // Resets the mode so it does not carry over after the finger lifts.
            selectedSticker.resetTouchMode();
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        boolean isHandled = false;
        if (selectedSticker != null) {
            Log.e("SCALE", detector.getScaleFactor() + ".......");
            selectedSticker.scaleBy(detector.getScaleFactor());
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false refuses the gesture when nothing is selected; onRotateBegin does the
        // same for rotation.
        return selectedSticker != null;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onRotate(GestureHelper detector) {

        boolean isHandled = false;
        Log.e("ROTATE", -detector.getRotationDelta() + "...");
        if (selectedSticker != null) {
            selectedSticker.rotateBy(-detector.getRotationDelta());
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean onRotateBegin(GestureHelper detector) {
        return selectedSticker != null;
    }

    @Override
    public void onRotateEnd(GestureHelper detector) {

    }

    public int getStickerCount() {
        return stickers.size();
    }

    public int getImageStickerCount() {
        int count = 0;
        if (stickers.size() > 0) {
            for (StickerItem sticker : stickers) {
                // Counts items in the stickers list; getMyStickerCount counts the same kind among
                // child views instead.
                if (sticker.getView() instanceof ImageView) {
                    count++;
                }
            }
        }
        return count;
    }

    public void setOnStickerClickListener(StickerListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    public List<StickerItem> getStickerViewImage() {
        List<StickerItem> tempViewImages = new ArrayList<StickerItem>();
        for (int i = 0; i < stickers.size(); i++) {
            StickerItem sticker = stickers.get(i);
            if (sticker.getView() instanceof ImageView) {
                tempViewImages.add(sticker);
            }
        }
        return tempViewImages;
    }

    public List<StickerItem> getAllViewImage() {
        // Returns the live list, not a copy, so changes made through it change what this view
        // holds.
        return stickers;
    }

    public void removeSticker(StickerItem sticker) {
        removeSticker(sticker, false);
    }

    public void removeSticker(StickerItem sticker, boolean popStyle) {
        // Pop style removes at once and ignores the lock. It does nothing for a null item, a null
        // view, or an item not in the list.
        if (popStyle) {
            if (sticker != null && sticker.getView() != null && stickers.size() > 0) {
                if (stickers.contains(sticker)) {
                    stickers.remove(sticker);
                    removeView(sticker.getView());
                    if (selectedSticker == sticker) clearSelection();
                }
            }
        } else {
            if (locked) return;
            // Animate the sticker away (move down, shift sideways, shrink) before removal.
            final StickerTransform transform = sticker.getTransform();
            final float startX = transform.getTranslateX();
            final float startY = transform.getTranslateY();
            final float startS = transform.getScaleX();
            // Targets half the height plus 100 px: a height of 1600 gives 900.
            ValueAnimator popYAnimator = ValueAnimator.ofFloat(startY, getHeight() / 2f + 100);
            // Only the vertical animator carries the remove listener; all three run for 400 ms and
            // are started together.
            popYAnimator.addListener(new RemoveStickerListener(this, sticker));
            popYAnimator.setDuration(400);
            popYAnimator.addUpdateListener(new VerticalTranslateListener(this, transform, sticker));
            // Integer arithmetic: a width of 1080 gives 540 * 3 / 4 = 405.
            ValueAnimator popXAnimator = ValueAnimator.ofFloat(startX, getWidth() / 2 * 3 / 4);
            popXAnimator.setDuration(400);
            popXAnimator.addUpdateListener(new HorizontalTranslateListener(this, transform, sticker));


            ValueAnimator popSAnimator = ValueAnimator.ofFloat(startS, 0.01f);
            popSAnimator.setDuration(400);
            popSAnimator.addUpdateListener(new ScaleListener(this, transform, sticker));
            popXAnimator.start();
            popYAnimator.start();
            popSAnimator.start();
        }


    }

    public void clearSelection() {
        if (selectedSticker != null) {
            // Resets the touch mode so it does not carry into a later selection. The listener is
            // not told here; callers such as onDown do that themselves.
            selectedSticker.resetTouchMode();
            selectedSticker = null;
            postInvalidate();
        }
    }

    public void removeAllStickers() {
        if (stickers.size() > 0) {
            // Removes every child view, then the items; nothing happens when the list is already
            // empty.
            removeAllViews();
            stickers.clear();
            clearSelection();
        }
    }


    public void setSelectedViewImage(StickerItem sticker) {
        // Neither reorders the list nor notifies the listener; passing null clears the selection
        // without resetting a touch mode.
        selectedSticker = sticker;
        postInvalidate();
    }


    /**
     * Counts ImageView children directly rather than items in the stickers list.
     */
    public int getMyStickerCount() {
        int resultCount = 0;
        int count = getChildCount();
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                View temp = getChildAt(i);
                if (temp instanceof ImageView) {
                    resultCount++;
                }
            }
        }
        return resultCount;
    }

    public int getMyTextCount() {
        int resultCount = 0;
        int count = getChildCount();
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                View temp = getChildAt(i);
                if (temp instanceof TextView) {
                    resultCount++;
                }
            }
        }
        return resultCount;
    }

    /**
     * Searches children from the last, which bringToFront keeps as the most recently pressed;
     * returns null when no child is a TextView.
     */
    public TextView getLastText() {

        int count = getChildCount();
        if (count != 0) {
            for (int i = count - 1; i >= 0; i--) {
                View temp = getChildAt(i);
                if (temp instanceof TextView) {
                    return (TextView) temp;
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Same search, but by list order instead of child order.
     */
    public StickerItem getLastText1() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem temp = stickers.get(i);
            if (temp.getView() instanceof TextView) {
                return temp;
            }
        }
        return null;
    }

    public StickerItem getLastColorSticker1() {


        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem sticker = stickers.get(i);
        }

        return null;
    }

    public List<StickerItem> getTextText() {
        List<StickerItem> textViews = new ArrayList<StickerItem>();
        for (int i = 0; i < stickers.size(); i++) {
            StickerItem sticker = stickers.get(i);
            if (sticker.getView() instanceof TextView) {
                textViews.add(sticker);
            }
        }
        return textViews;
    }

    /**
     * True when there are no text items or every one holds only whitespace: texts "  " and "" give
     * true, while " a" gives false.
     */
    public boolean isAllTextEmpty() {
        List<StickerItem> textViews = getTextText();
        if (textViews == null || textViews.size() == 0)
            return true;
        Iterator<StickerItem> iterator = textViews.iterator();
        while (iterator.hasNext()) {
            // The cast holds because getTextText keeps only items whose view is a TextView.
            TextView temp = (TextView) iterator.next().getView();
            if (!TextUtils.isEmpty(temp.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    public boolean isImageStickerEmpty() {
        List<StickerItem> stickerItems = getStickerViewImage();
        return stickerItems == null || stickerItems.size() == 0;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setDefaultStickerSize(int width, int height) {
        // Integer division: 1000 by 1500 gives 250 and 300.
        defaultStickerWidth = width / 4;
        defaultStickerHeight = height / 5;
    }
}
