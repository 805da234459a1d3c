/*
 * Writes each CheckBox toggle into the owning ImageCheckAdapter's checkedStates, keyed by the row
 * position that ImageCheckAdapter.getView stores in the box's tag.
 */
package com.nordetix.venus.adapter;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener{
    final  ImageCheckAdapter owner;

    CheckChangeListener(ImageCheckAdapter imageCheckAdapter) {
        owner = imageCheckAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 将CheckBox的选中状况记录下来
        // 并且以position作为key
        int position = (int)compoundButton.getTag();
        // 调整选定条目
        if (isChecked) {
            owner.checkedStates.put(position, true);
        } else {
            // Unchecking deletes the key rather than storing false, so the map holds only checked
            // positions, and a missing key reads back as false.
            owner.checkedStates.delete(position);
        }

    }
}
