/*
 * Relays native-ad callbacks to the owning AdController's listeners. Only onAdDataLoaded counts a
 * load step. It hands the ad's ViewClickListener to listeners that implement NativeAdListener, and
 * plain listeners get onAdLoaded instead.
 */
package com.nordetix.ad;

import com.nordetix.ad.bean.ViewClickListener;
import com.nordetix.ad.callback.AdDataListener;
import com.nordetix.ad.callback.AdListener3;
import com.nordetix.ad.callback.NativeAdListener;

class AdNativeCallbackImpl implements AdDataListener {

    final AdController owner;

    AdNativeCallbackImpl(AdController owner) {
        this.owner = owner;
    }

    /**
     * Does nothing. For native ads only onAdDataLoaded counts a load and notifies listeners.
     */
    @Override
    public void onAdLoaded() {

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
        // Error codes are delivered as onAdLoadFailed, the same as in AdLoadCallbackImpl, so
        // AdManagerListener reacts to native failures too.
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                listener.onAdLoadFailed(errorCode);
            }
        }
    }

    @Override
    public void onAdDataLoaded(ViewClickListener viewClickListener) {
        // Counting here can reach the fourth step and start the ad through displayAd.
        if (!owner.destroyed)
            owner.incrementLoadCount();
        if (owner.listeners != null) {
            for (AdListener3 listener : owner.listeners) {
                // Each listener gets either the native callback or onAdLoaded, never both.
                if (listener instanceof NativeAdListener) {
                    ((NativeAdListener) listener).onNativeAdLoaded(viewClickListener);
                } else {
                    listener.onAdLoaded();
                }
            }
        }
    }
}
