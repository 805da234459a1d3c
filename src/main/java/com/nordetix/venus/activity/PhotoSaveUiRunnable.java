/*
 * UI-thread end of the photo save. It closes the progress dialog if one was given, saves the
 * watermarked bitmap into the "Picture" directory, and shows the returned Uri with the save label.
 */
package com.nordetix.venus.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.venus.R;
import com.nordetix.venus.util.ImageUtils;

class PhotoSaveUiRunnable implements Runnable {
    final PhotoSaveRunnable task;
    final Bitmap bitmap;

    PhotoSaveUiRunnable(PhotoSaveRunnable task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (task.dialog != null) {
            task.dialog.dismiss();
        }
        Uri uri = ImageUtils.saveBitmapToDirectory(task.activity, bitmap, "Picture");
        AppUtils.showSavedImage(task.activity, uri, task.activity.getResources().getString(R.string.save_to_label));
    }
}
