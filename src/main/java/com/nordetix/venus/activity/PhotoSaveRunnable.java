/*
 * Background step of saving an edited photo. It decodes the file at path, draws a watermark onto
 * it, and then posts PhotoSaveUiRunnable to the UI thread to store the result and close the
 * progress dialog.
 */
package com.nordetix.venus.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.nordetix.util.CanvasWatermarkUtils;

class PhotoSaveRunnable implements Runnable {
    final PhotoEditActivity activity;
    final String path;
    final ProgressDialog dialog;

    PhotoSaveRunnable(PhotoEditActivity activity, String path, ProgressDialog dialog) {
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override

    public void run() {
        // decodeFile returns an immutable bitmap and a Canvas needs a mutable one, hence the copy.
        Bitmap bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        CanvasWatermarkUtils.drawWatermark(activity, canvas);
        activity.runOnUiThread(new PhotoSaveUiRunnable(this, bitmap));
    }
}
