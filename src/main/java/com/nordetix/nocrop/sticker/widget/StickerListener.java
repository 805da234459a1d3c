/*
 * Callbacks from the sticker widget to its host; a double tap on a text sticker calls onTextEdit.
 */
package com.nordetix.nocrop.sticker.widget;

import android.widget.TextView;

public interface StickerListener {

    public void onTextEdit(TextView v);

    void onStickerSelected(StickerItem item);

    void onStickerDeleted(StickerItem item);

    void onStickerFlipped(StickerItem item);

    void onStickerMoved(StickerItem item);
}
