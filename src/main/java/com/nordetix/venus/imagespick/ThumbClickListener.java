/*
 * Removes one selected photo on click, passing the view captured at creation rather than the
 * clicked view, so the two can differ.
 */
package com.nordetix.venus.imagespick;

import android.view.View;

class ThumbClickListener implements View.OnClickListener {
    final SelectedPhotosFragment fragment;
    final String path;
    final View view;

    ThumbClickListener(SelectedPhotosFragment fragment, String path, View view) {
        this.fragment=fragment;
        this.path=path;
        this.view=view;
    }

    @Override
    public void onClick(View v) {
        fragment.removePhoto(path,view);
    }
}
