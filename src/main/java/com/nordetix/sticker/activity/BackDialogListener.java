package com.nordetix.sticker.activity;

import android.content.DialogInterface;

/**
 * The buttons of the dialog that back opens during a download: exit leaves the screen, continue
 * stays and lets the download go on.
 */
class BackDialogListener implements DialogInterface.OnClickListener {

    private final CatePreviewActivity activity;

    BackDialogListener(CatePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        }
    }
}
