/*
 * Negative-button handler for the cancel-all dialog; it does nothing, leaving every download
 * running.
 */
package com.nordetix.nocrop.font;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final FontDownloadFragment fragment;

    ResetCancelListener(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
