/*
 * Negative-button handler for the cancel-download dialog; it does nothing, so the download keeps
 * running.
 */
package com.nordetix.nocrop.font;

import android.content.DialogInterface;

class ItemCancelListener implements DialogInterface.OnClickListener {
    final FontItemClickListener owner;

    ItemCancelListener(FontItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
