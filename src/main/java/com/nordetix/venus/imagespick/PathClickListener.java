/*
 * Removes one selected photo when its view is clicked, using the path bound at creation and
 * passing along the clicked view itself.
 */
package com.nordetix.venus.imagespick;

import android.view.View;

class PathClickListener implements View.OnClickListener {
    final SelectedPhotosFragment fragment;
    final String path;
    PathClickListener(SelectedPhotosFragment fragment, String path) {
        this.fragment=fragment;
        this.path=path;
    }

    @Override
    public void onClick(View v) {
        fragment.removePhoto(path,v);
    }
}
