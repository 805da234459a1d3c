package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.internal.requests.settings.UserSettings;

/**
 * Stand-in for Smaato's interstitial (an ad service, not served). A load gets a blank ad that is
 * ready on the main thread's next turn, as an answer from the network would be; show reports
 * will-show and, as the blank ad closes, will-close.
 */
public class Interstitial {
    private final AdSettings adSettings = new AdSettings();
    private final UserSettings userSettings = new UserSettings();
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(Context context) {
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setLocationUpdateEnabled(boolean enabled) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!ready) {
                    ready = true;
                    if (listener != null) {
                        listener.onReadyToShow();
                    }
                }
            }
        });
    }

    public boolean isInterstitialReady() {
        return ready;
    }

    public void show() {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.onWillShow();
                listener.onWillClose();
            }
        }
    }

    /** Publisher and ad space ids. */
    public static class AdSettings {
        long publisherId;
        long adSpaceId;

        public void setPublisherId(long publisherId) {
            this.publisherId = publisherId;
        }

        public void setAdspaceId(long adSpaceId) {
            this.adSpaceId = adSpaceId;
        }
    }
}
