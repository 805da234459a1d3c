/*
 * Works out a box of the current LayoutRatio inside the space this group is given, centers it, and
 * sizes and places every child to fill it. The exception is a child that a subclass claims through
 * shouldMeasureChild, which it then measures in onChildMeasured and places in layoutChild.
 * Changing the ratio refreshes Refreshable children and measures again at the current size.
 */
package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.nocrop.bean.LayoutRatio;

public class WatermarkLayout extends ViewGroup {

    /**
     * Width-to-height ratio, read through ratioValue by computeRatioSize.
     */
    private LayoutRatio layoutRatio = LayoutRatio.RATIO_3_4;

    public WatermarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measure records this view's own size from the specs; the children are
        // measured after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int[] rationSize = computeRatioSize(width, height);
        if (count > 0) {
            View child;
            for (int i = 0; i < count; i++) {
                child = getChildAt(i);
                if (!shouldMeasureChild(child)) {
                    // size the child exactly to the ratio area
                    child.measure(
                            MeasureSpec.makeMeasureSpec(rationSize[0], MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(rationSize[1], MeasureSpec.EXACTLY)
                    );
                } else {
                    // Receives the plain sizes taken from the specs, not the specs themselves.
                    onChildMeasured(child,width,height);
                }
            }
        }

    }

    protected boolean shouldMeasureChild(View child) {
        return false;
    }

    protected void onChildMeasured(View child, int widthMeasureSpec, int heightMeasureSpec){

    }

    protected void layoutChild(View child, int width, int height) {

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int[] ratioSizes = computeRatioSize(width, height);
        layoutChildren(ratioSizes);
    }

    protected void layoutChildren(int[] ratioSizes) {

        int parentWidth = getMeasuredWidth();
        int parentHeight = getMeasuredHeight();

        // Halving the free space in integers centers the box; an odd remainder leaves the extra
        // pixel below or to the right.
        int left = (parentWidth - ratioSizes[0]) / 2;
        int top = (parentHeight - ratioSizes[1]) / 2;
        int right = left + ratioSizes[0];
        int bottom = top + ratioSizes[1];

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (!shouldMeasureChild(child)) {
                child.layout(left, top, right, bottom);
            } else {
                layoutChild(child,ratioSizes[0],ratioSizes[1]);
            }

        }
    }

    public void setLayoutRatio(LayoutRatio ratio) {
        // Null and the current ratio are ignored, so neither refresh nor measure runs.
        if (ratio != null && ratio != layoutRatio) {
            layoutRatio = ratio;
            applyLayoutRatio();
        }

    }

     public LayoutRatio getLayoutRatio(){
         return layoutRatio;
     }


    private void applyLayoutRatio() {
        // Uses the current laid-out size, which is 0 before the first layout.
        int myWidthExactlySpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int myHeightExactlySpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);

        int count = getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child instanceof Refreshable) {
                ((Refreshable) child).refresh();
            }

        }

        measure(myWidthExactlySpec, myHeightExactlySpec);
        requestLayout();
    }

    protected int[] computeRatioSize(int width, int height) {
        int ratioWidth, ratioHeight;
        float ratio = layoutRatio.ratioValue();
        // For example, 1080 by 1920 at ratio 0.75: 0.75 > 0.5625, so the width stays 1080 and the
        // height becomes 1440, which layoutChildren centers at top 240.
        if (ratio > (float) (width) / height) {
            ratioWidth = width + 0;
            ratioHeight = Math.round(ratioWidth / ratio);
        } else {
            ratioHeight = height + 0;
            ratioWidth = Math.round(ratioHeight * ratio);
        }
        return new int[]{ratioWidth, ratioHeight};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
