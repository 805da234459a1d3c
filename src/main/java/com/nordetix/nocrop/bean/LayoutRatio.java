/*
 * Lists the supported width:height aspect ratios and converts each one to pixel sizes whose longer
 * side is MAX_SIZE (1080). getAvailableData returns the entries in declaration order, and
 * getRatioIndex gives an entry's position in that order.
 */
package com.nordetix.nocrop.bean;

import java.util.Arrays;
import java.util.List;

public enum LayoutRatio {
    RATIO_1_1(1, 1),
    RATIO_7_8(7, 8),
    RATIO_3_4(3, 4),
    RATIO_5_7(5, 7),
    RATIO_2_3(2, 3),
    RATIO_3_5(3, 5),
    RATIO_9_16(9, 16),
    RATIO_4_3(4, 3);

    private int w, h;

    float ratioValue = 0f;

    LayoutRatio(int width, int height) {
        w = width;
        h = height;
        // The float casts matter: integer division would make 3/4 equal 0.
        ratioValue = (float) width / (float) height;
    }

    public float ratioValue() {
        return ratioValue;
    }

    public String getString() {
        return w + ":" + h;
    }

    public int getHeight() {
        return h;
    }

    public int getWidth() {
        return w;
    }

    public static final int MAX_SIZE = 1080;

    /**
     * The longer or equal side gets 1080; for RATIO_9_16, 0.5625 * 1080 = 607.5, which the cast
     * truncates to 607.
     */
    public int getRealWidth() {
        int result;
        if (w >= h) {
            result = MAX_SIZE;
        } else {
            result = (int) (ratioValue() * MAX_SIZE);
        }
        return result;
    }

    public int getRealHeight() {
        int result;
        if (h >= w) {
            result = MAX_SIZE;
        } else {
            // For RATIO_4_3, 1080 is divided by the float 4/3, and the int cast truncates toward
            // zero.
            result = (int) (MAX_SIZE / ratioValue());
        }
        return result;
    }

    public static List<LayoutRatio> getAvailableData() {
        return Arrays.asList(LayoutRatio.values());
    }

    /**
     * A null argument matches no entry and yields -1.
     */
    public static int getRatioIndex(LayoutRatio ratio) {
        return getAvailableData().indexOf(ratio);
    }

}
