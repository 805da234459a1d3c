/*
 * Holds one photo row's image and check box views; ImageCheckAdapter.getView stores it as the row
 * tag so the row can be reused.
 */
package com.nordetix.venus.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

class CheckHolder {
    ImageView imageView;
    CheckBox checkBox;
    final ImageCheckAdapter owner;

    CheckHolder(ImageCheckAdapter imageCheckAdapter) {
        owner = imageCheckAdapter;
    }
}
