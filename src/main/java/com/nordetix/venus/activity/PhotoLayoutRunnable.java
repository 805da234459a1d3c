/*
 * Loads the image at imagePath into photoView, decoded at layoutView's measured width and height.
 * It must run after layoutView has been measured, because before that both sizes are 0.
 */
package com.nordetix.venus.activity;

import com.orhanobut.logger.Logger;
import com.nordetix.venus.util.ImageUtils;

class PhotoLayoutRunnable implements Runnable {
    final PhotoEditActivity activity;

    PhotoLayoutRunnable(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override

    public void run() {
        activity.photoView.setImageBitmap(ImageUtils.decodeSampledBitmap(
                activity.imagePath, activity.layoutView.getMeasuredWidth(),
                activity.layoutView.getMeasuredHeight()));
        Logger.i(activity.layoutView.getMeasuredWidth() + "=宽+高="
                + activity.layoutView.getMeasuredHeight());
    }
}
