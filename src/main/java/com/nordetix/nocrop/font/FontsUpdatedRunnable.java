/*
 * Dismisses the fragment's progress dialog on the UI thread after an updated font list arrives.
 */
package com.nordetix.nocrop.font;

class FontsUpdatedRunnable implements Runnable {
    final FontDownloadFragment fragment;

    FontsUpdatedRunnable(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.progressHelper.dismissDialog();
    }
}
