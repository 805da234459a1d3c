/*
 * Relays BaseAd callbacks for non-native ads to the owning AdController's listeners, and
 * onAdLoaded also adds one step to the load count. Each relay checks listeners for null because
 * release sets the list to null.
 */
package com.nordetix.ad;

import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.callback.AdListener2;
import com.nordetix.ad.callback.AdListener3;
import com.nordetix.ad.log.AdEventLogger;

class AdLoadCallbackImpl implements AdListener2 {

    final AdController owner;

    AdLoadCallbackImpl(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        if (!owner.destroyed) {
            // This step can bring loadCount to four, which starts the ad through displayAd.
            owner.incrementLoadCount();
            if (owner.adSize == AdSize.CUSTOM_POPUP)
                AdEventLogger.logEventWithLabel("AdController", "add score onadloaded " + owner.loadCount);
        }
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                listener.onAdLoaded();
            }
        }
    }

    public void onAdFailed() {
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                listener.onAdFailed();
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                listener.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailed(int errorCode) {
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                // Error codes reach listeners as onAdLoadFailed, which in AdManagerListener can
                // initialize a secondary manager.
                listener.onAdLoadFailed(errorCode);
            }
        }
    }
}
