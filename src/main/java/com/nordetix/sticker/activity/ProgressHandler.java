/*
 * Turns each report into one call on the activity, so the activity's views are only touched on the
 * main thread.
 */
package com.nordetix.sticker.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings the DownloadTask's reports (70000 start, 70001 bytes written, 70002 done, 70003 failed)
 * to CatePreviewActivity on the main thread.
 */
class ProgressHandler extends Handler {

    private final CatePreviewActivity activity;

    ProgressHandler(CatePreviewActivity activity) {
        // Bound to the main looper whatever thread builds it, because DownloadTask sends from its
        // own thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 70000:
            // The start report carries the expected size as obj; it is ignored and progress
            // restarts at zero.
            activity.updateProgress(0);
            break;
        case 70001:
            activity.updateProgress((Integer) msg.obj);
            break;
        case 70002:
            activity.onDownloadSuccess();
            break;
        case 70003:
            activity.onDownloadFailed();
            break;
        }
    }
}
