/*
 * Turns a click in the delete dialog into a deleteCate call on ManagerActivity for the category it
 * was built with.
 */
package com.nordetix.sticker.activity;

import android.content.DialogInterface;

import com.nordetix.sticker.bean.StickerCate;

/**
 * The buttons of ManagerActivity's delete dialog: confirm deletes the category, cancel keeps it.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final ManagerActivity activity;
    private final StickerCate cate;

    DeleteConfirmListener(ManagerActivity activity, StickerCate cate) {
        this.activity = activity;
        this.cate = cate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the positive button deletes; any other button just closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.deleteCate(cate);
        }
    }
}
