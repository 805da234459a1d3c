/*
 * Holds one background category: its kind (color, image, or the -1 default marker), its id, a
 * display name and an icon. The icon is given as a file path or a resource id, with a flag telling
 * whether it ships inside the app. Values are set once through the constructor and only read
 * afterward, and getBgList returns a fresh empty list.
 */
package com.nordetix.nocrop.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * two backgroundCategory@BACKGROUND_CATE_COLOR and BACKGROUND_CATE_IMAGE
 */

public class BackgroundCategory {

    public static final int BACKGROUND_CATE_COLOR = 0;
    /**
     * IMAGE is derived from COLOR, so the two kinds stay 0 and 1, while DEFAULT at -1 lies outside
     * both.
     */
    public static final int BACKGROUND_CATE_IMAGE = BACKGROUND_CATE_COLOR + 1;
    public static final int BACKGROUND_CATE_DEFAULT = -1;
    private int backgroundCategory;
    private int cateId;
    private String cateName;

    private String cateIconPath;
    private int cateIconResId;
    /**
     * The true initializer never survives, because the constructor always assigns the isPackaged
     * argument.
     */
    private boolean isPackaged = true;

    public BackgroundCategory(int backgroundCategory, int cateId,
                              String cateName, String cateIconPath, boolean isPackaged,int cateIconResId) {
        this.backgroundCategory = backgroundCategory;
        this.cateName = cateName;
        this.cateIconPath = cateIconPath;
        this.isPackaged = isPackaged;
        this.cateIconResId=cateIconResId;
        this.cateId = cateId;
    }

    public int getBackgroundCategory() {
        return backgroundCategory;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateIconPath() {
        return cateIconPath;
    }

    /**
     * whether the background category icon is packaged in the application
     */
    public boolean isPackaged() {
        return isPackaged;
    }

    public int getCateIconResId() {
        return cateIconResId;
    }

    /**
     * The context is not read, and each call returns a new, empty, mutable ArrayList.
     */
    public static List<BackgroundCategory> getBgList(Context context){
        return new ArrayList<>();
    }
}
