/*
 * Runs EditActivity work by message code: clearing the text-saving flag, refreshing the edit menu,
 * opening stickers and finishing an image load. A load result arrives as code 255 with the path in
 * obj. An empty path becomes a 256 message, which shows a failure toast and closes the activity.
 * Codes not listed are ignored.
 */
package com.nordetix.venus.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.nordetix.venus.R;
import com.nordetix.venus.util.ToastUtil;

class EditActivityHandler extends Handler {
    final EditActivity activity;

    EditActivityHandler(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // KeyboardLayoutListener reads this flag when the keyboard height changes.
                activity.savingText = false;
                System.out.println("saving==false");
                break;
            case 12:
                activity.refreshEditMenuView();
                break;
            case 201:
                activity.openStickersActivity();
                break;
            case 255: {
                activity.hideLoading();
                // obj must be a String or null here, and a null or empty path goes to the failure
                // case.
                String imagePath = (String) msg.obj;
                if (TextUtils.isEmpty(imagePath)) {
                    activity.handler.sendEmptyMessage(256);
                } else {
                    activity.imagePath = imagePath;
                    Bitmap bitmap = activity.imageView.loadImage(activity.imagePath);
                    activity.saveHistory(bitmap);
                }
            }
            break;
            case 256:
                activity.hideLoading();
                ToastUtil.show(activity.context, R.string.load_image_failed);
                activity.finish();
                break;
        }
    }
}
