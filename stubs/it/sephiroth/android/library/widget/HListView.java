package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the horizontal list library's HListView (not on Maven Central): a horizontal list
 * with a gap between its items.
 */
public class HListView extends AbsHListView {

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerWidth(int width) {
        dividerWidth = width;
        requestLayout();
    }

    /** Shows the item with its left edge x pixels from the list's left. */
    public void setSelectionFromLeft(final int position, final int x) {
        post(new Runnable() {
            @Override
            public void run() {
                scrollItemTo(position, x, false);
            }
        });
    }

    public void smoothScrollToPositionFromLeft(int position, int offset) {
        scrollItemTo(position, offset, true);
    }
}
