/*
 * On confirmation, cancels all downloads in the manager first, then resets the fragment's DOWNING
 * states and clears its task map.
 */
package com.nordetix.nocrop.font;

import android.content.DialogInterface;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final FontDownloadFragment fragment;

    ResetConfirmListener(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.downloader.cancelAll();
        this.fragment.cancelAll();
    }
}
