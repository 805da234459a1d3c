/*
 * Runs on the Looper of the thread that built its AdController. Message 1000 becomes adData plus
 * one onAdReady step, and other message codes are ignored.
 */
package com.nordetix.ad;

import android.os.Handler;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig2;
import com.nordetix.ad.log.AdEventLogger;

class AdHandler extends Handler {

    final AdController owner;

    AdHandler(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                if (owner.destroyed) return;
                // The whole case is skipped once the controller is released, so a late message
                // cannot count toward loading or showing.
                AdConfig2 adData = (AdConfig2) msg.obj;

                if (owner.destroyed) return;
                owner.adData = adData;

                AdEventLogger.logEventWithLabel("AdController", "add score hanle " + owner.loadCount);
                owner.onAdReady();
                break;
            default:

                break;
        }

    }
}
