/*
 * Finishes FlashActivity with a custom exit animation when message code 0 arrives, and ignores
 * other codes.
 */
package com.nordetix.venus.activity;

import android.os.Handler;
import android.os.Message;

import com.nordetix.venus.R;

class FlashHandler extends Handler {
    final FlashActivity activity;

    FlashHandler(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.finish();
                // This must follow finish() so that the transition applies to this exit.
                activity.overridePendingTransition(R.anim.alpha_gone, R.anim.config_time_close);
                break;
        }
    }
}
