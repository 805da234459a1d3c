/*
 * Caches one font row's child views in the row's tag, so recycled rows skip repeated findViewById
 * lookups.
 */
package com.nordetix.nocrop.font;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

class ViewHolder {
    ImageView previewImage;
    ImageButton downloadButton;
    ImageButton cancelButton;
    ImageButton useButton;
    ProgressBar progressBar;
}
