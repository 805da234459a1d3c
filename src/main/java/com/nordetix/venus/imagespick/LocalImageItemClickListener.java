/*
 * Turns a tap on a grid image into a bare path and passes it to the hosting pick activity.
 */
package com.nordetix.venus.imagespick;

import android.view.View;
import android.widget.AdapterView;

class LocalImageItemClickListener implements AdapterView.OnItemClickListener {

    final LocalImagesFragment fragment;

    LocalImageItemClickListener(LocalImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the fragment is hosted by LocalImagesPickActivity.
        LocalImagesPickActivity pickActivity = (LocalImagesPickActivity) fragment.getActivity();
        String path = (String) fragment.imagesAdapter.getItem(position);

        if (path.startsWith("file:///")) {
            path = path.substring("file:///".length());
        } else if (path.startsWith("asset:///")) {
            path = path.substring("asset:///".length());

        }
        pickActivity.onImagePicked(path);
    }


}
