/*
 * Handles the submit button. With no photo selected it shows a short toast asking for one.
 * Otherwise it passes the fragment's selectedPaths list to the hosting LocalImagesPickActivity.
 */
package com.nordetix.venus.imagespick;

import android.view.View;
import android.widget.Toast;

import com.nordetix.venus.R;

class SubmitClickListener implements View.OnClickListener {
    final SelectedPhotosFragment fragment;

    SubmitClickListener(SelectedPhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedPaths.size() == 0) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.please_select_at_one_photo, Toast.LENGTH_SHORT).show();
        } else {
            // The cast assumes the host activity is LocalImagesPickActivity.
            LocalImagesPickActivity pickActivity = ((LocalImagesPickActivity) fragment.getActivity());
            pickActivity.onImagesPicked(fragment.selectedPaths);
        }
    }
}
