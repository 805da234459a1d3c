/*
 * Runs on the UI thread when loading fails. It sets loadingShown so a rebuilt view shows the error
 * again, reveals the error layout and dismisses the progress dialog.
 */
package com.nordetix.nocrop.font;

import android.view.View;

class ShowEmptyRunnable implements Runnable {
    final FontDownloadFragment fragment;

    ShowEmptyRunnable(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.loadingShown = true;
        this.fragment.errorLayout.setVisibility(View.VISIBLE);
        this.fragment.progressHelper.dismissDialog();
    }
}
