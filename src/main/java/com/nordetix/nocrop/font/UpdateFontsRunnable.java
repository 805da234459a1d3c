/*
 * Applies a new font list on the UI thread, always hiding the error layout and clearing
 * loadingShown. A null or empty list shows the empty notice and sets emptyShown. Otherwise the
 * notice is hidden, emptyShown is cleared and the list goes to the adapter.
 */
package com.nordetix.nocrop.font;

import android.view.View;

import java.util.ArrayList;

class UpdateFontsRunnable implements Runnable {
    final FontDownloadFragment fragment;
    final ArrayList list;

    UpdateFontsRunnable(FontDownloadFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        this.fragment.loadingShown = false;
        this.fragment.errorLayout.setVisibility(View.GONE);
        if (this.list == null || this.list.size() == 0) {
            this.fragment.emptyShown = true;
            this.fragment.loadingLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.emptyShown = false;
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.adapter.setFontList(this.list);
    }
}
