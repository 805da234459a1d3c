/*
 * Describes a picture frame as up to four corner images and four edge images, plus a style code
 * and a frame id. Any corner or edge that is left null is simply absent, so a frame can use
 * corners only, edges only, or both, as the style constants suggest.
 */
package com.nordetix.venus.bean;

import android.text.TextUtils;

public class FrameBean {
    /**
     * Style codes that can be stored in frameStyle; the class itself never branches on them.
     */
    public static final int FOUR_CORNER = 1;
    public static final int FOUR_EDGE = 2;
    public static final int FOUR_CORNER_AND_EDGE = 3;
    public static final int FOUR_EDGE_FILL_TOP_BOTTOM = 4;

    public int frameStyle;
    public int frameId;

    public class Corner {
        public int resId;
    }

    public class Edge {
        public int resId;

        public int defaultMarginVer;

        public int defaultMarginHor;

        public boolean isScale;

        /**
         * Edges start out scalable; callers must clear isScale explicitly to keep an edge image at
         * its native size.
         */
        public Edge() {
            isScale = true;
        }
    }

    public Corner leftTop;
    public Corner rightTop;
    public Corner leftBottom;
    public Corner rightBottom;

    public Edge top;
    public Edge bottom;
    public Edge left;
    public Edge right;

    /**
     * Returns true if at least one of the four corners is set, and false when all four are null.
     */
    public boolean hasCorner() {
        return leftTop != null || rightTop != null || leftBottom != null || rightBottom != null;
    }

    public int getFrameStyle() {
        return frameStyle;
    }

    public void setFrameStyle(int frameStyle) {
        this.frameStyle = frameStyle;
    }

    /**
     * Returns false at the first name that is neither null nor empty. For example, isEmpty("",
     * null) is true and isEmpty("", "a") is false. A call with no arguments is also true.
     */
    public boolean isEmpty(String... drawableNames) {
        for (String name : drawableNames) {
            if (!TextUtils.isEmpty(name)) {
                return false;
            }
        }
        return true;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }
}
