/*
 * Listener for loading a font list, with separate calls for success, failure and later updates.
 */
package com.nordetix.nocrop.callback;

import com.nordetix.nocrop.bean.FontBean;

import java.util.ArrayList;

public interface FontListCallback {
    void onFontsLoaded(ArrayList<FontBean> fontList);

    void onLoadFailed();

    void onFontsUpdated(ArrayList<FontBean> fontList);
}
