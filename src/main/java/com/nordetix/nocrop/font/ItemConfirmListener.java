/*
 * On confirmation, finds the tracked task for the item's font by id and cancels it. If no task is
 * tracked, nothing happens.
 */
package com.nordetix.nocrop.font;

import android.content.DialogInterface;

class ItemConfirmListener implements DialogInterface.OnClickListener {
    final FontItemClickListener owner;

    ItemConfirmListener(FontItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FontDownloadTask task = this.owner.fragment.findTask(this.owner.font.getId());
        if (task != null) {
            task.cancel();
        }
    }
}
