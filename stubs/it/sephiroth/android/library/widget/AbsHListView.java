/*
 * Keeps one child for every adapter item, lays the children out in a row and scrolls by moving
 * this view's own scroll offset, clamped to the content width. The library's list, like Android's
 * AbsListView, keeps only the visible children, recycles the others and scrolls by moving its
 * children.
 */
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the horizontal list library's AbsHListView (not on Maven Central): lays the
 * adapter's views out in a row, scrolls it by dragging and flinging, reports taps and long presses
 * on items and keeps one checked position (shown as the item's activated state).
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

    public static class LayoutParams extends android.view.ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillFromAdapter();
        }

        @Override
        public void onInvalidated() {
            fillFromAdapter();
        }
    };
    protected int dividerWidth;
    private int checkedPosition = -1;
    private final OverScroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean longPressed;
    private int contentWidth;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            int position = positionAt(downX);
            longPressed = position >= 0 && performItemLongClick(getChildAt(position), position, adapter.getItemId(position));
        }
    };

    public AbsHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        removeAllViewsInLayout();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillFromAdapter();
    }

    /** Binds one child per adapter position, handing each position its old view to reuse. */
    private void fillFromAdapter() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A position is given the view that held the same index before, whatever its view
            // type. The library's recycler instead reuses scrap views by item view type.
            View child = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            child.setActivated(i == checkedPosition);
            addViewInLayout(child, -1, params, true);
        }
        requestLayout();
        invalidate();
    }

    /**
     * This works without any choice mode. Android's AbsListView ignores setItemChecked when its
     * choice mode is none, and this stub has no choice mode at all.
     */
    public void setItemChecked(int position, boolean value) {
        if (value) {
            checkedPosition = position;
        } else if (checkedPosition == position) {
            checkedPosition = -1;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(i == checkedPosition);
        }
    }

    public int getCheckedItemPosition() {
        return checkedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int maxHeight = 0;
        int width = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childWidth = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeight = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(height, lp.height == LayoutParams.MATCH_PARENT
                    && heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(childWidth, childHeight);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            width += child.getMeasuredWidth() + (i > 0 ? dividerWidth : 0);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + dividerWidth;
        }
        contentWidth = x - (getChildCount() > 0 ? dividerWidth : 0) + getPaddingRight();
        scrollTo(getScrollX(), 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Scrolling changes getScrollX() here, while Android's AbsListView keeps it at zero and
        // moves its children. So child.getLeft() gives a position in the content, not on screen,
        // which is why positionAt adds the scroll offset.
        super.scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
    }

    private int maxScroll() {
        return Math.max(0, contentWidth - getWidth());
    }

    /** Scrolls so that the item's left edge stands at x (after layout). */
    protected void scrollItemTo(int position, int x, boolean smooth) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        int target = Math.max(0, Math.min(getChildAt(position).getLeft() - x, maxScroll()));
        scroller.forceFinished(true);
        if (smooth) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /** The item under x (view coordinates), or -1. */
    private int positionAt(float x) {
        int contentX = (int) x + getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (contentX >= child.getLeft() && contentX < child.getRight()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    removeCallbacks(longPress);
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = lastX = ev.getX();
        dragging = false;
        longPressed = false;
        scroller.forceFinished(true);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.clear();
        velocityTracker.addMovement(ev);
        removeCallbacks(longPress);
        postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGesture(ev);
            return true;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    removeCallbacks(longPress);
                    dragging = true;
                }
                if (dragging) {
                    scrollBy((int) (lastX - ev.getX()), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (dragging && velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    scroller.fling(getScrollX(), 0, -(int) velocityTracker.getXVelocity(), 0, 0, maxScroll(), 0, 0);
                    postInvalidateOnAnimation();
                } else if (!longPressed) {
                    int position = positionAt(ev.getX());
                    if (position >= 0) {
                        performItemClick(getChildAt(position), position, adapter.getItemId(position));
                    }
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                dragging = false;
                break;
        }
        return true;
    }
}
