package com.heyzap.sdk.ads;

import android.content.Context;

/**
 * Stand-in for the Heyzap ad SDK (an ad service, not served): start records the publisher id;
 * its listeners are the ones the app registers.
 */
public class HeyzapAds {
    static String publisherId;
    static NetworkCallbackListener networkListener;

    public interface NetworkCallbackListener {
        void onNetworkCallback(String network, String event);
    }

    /** Rewarded-video status. */
    public interface OnStatusListener {
        void onShow(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onFailedToFetch(String tag);

        void onClick(String tag);

        void onAvailable(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public static void start(String publisherId, Context context, int flags) {
        HeyzapAds.publisherId = publisherId;
    }

    public static void setNetworkCallbackListener(NetworkCallbackListener listener) {
        networkListener = listener;
    }
}
