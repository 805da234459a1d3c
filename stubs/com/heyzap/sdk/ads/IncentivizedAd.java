package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Heyzap's rewarded video (an ad service, not served). A fetch after start loads a
 * blank video, available on the main thread's next turn; display shows it and reports shown, then
 * hidden.
 */
public class IncentivizedAd {
    private static HeyzapAds.OnStatusListener listener;
    private static boolean available;

    public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
        listener = statusListener;
    }

    public static void fetch() {
        if (HeyzapAds.publisherId == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                available = true;
                if (listener != null) {
                    listener.onAvailable("default");
                }
            }
        });
    }

    public static boolean isAvailable() {
        return available;
    }

    public static void display(Activity activity) {
        if (!available) {
            if (listener != null) {
                listener.onFailedToShow("default");
            }
            return;
        }
        available = false;
        if (listener != null) {
            listener.onShow("default");
            listener.onHide("default");
        }
    }
}
