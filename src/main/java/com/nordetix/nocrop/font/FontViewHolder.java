/*
 * Caches the preview image and delete button of one saved-font grid cell, kept in the cell's tag.
 */
package com.nordetix.nocrop.font;

import android.widget.ImageButton;
import android.widget.ImageView;

class FontViewHolder {
    final FontAdapter adapter;
    ImageButton deleteButton;
    ImageView preview;

    FontViewHolder(FontAdapter adapter) {
        this.adapter = adapter;
    }
}
