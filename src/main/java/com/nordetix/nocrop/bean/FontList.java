package com.nordetix.nocrop.bean;

import java.util.ArrayList;

/**
 * The fonts on the device, with the flag that the server offers fonts not shown yet.
 */
public class FontList {
    private final ArrayList<FontBean> list;
    private final boolean showNew;

    public FontList(ArrayList<FontBean> list, boolean showNew) {
        this.list = list;
        this.showNew = showNew;
    }

    public ArrayList<FontBean> getList() {
        return list;
    }

    public boolean isShowNew() {
        return showNew;
    }
}
