/*
 * Dismisses the fragment's progress dialog on the UI thread once a font list has been loaded.
 */
package com.nordetix.nocrop.font;

class FontsLoadedRunnable implements Runnable {
    final FontDownloadFragment fragment;

    FontsLoadedRunnable(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.progressHelper.dismissDialog();
    }
}
