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
        void a(String network, String event);
    }

    /** Rewarded-video status: a_ shown, b_ hidden, c failed to show, d failed to fetch, e clicked, f available, a/b audio. */
    public interface OnStatusListener {
        void a_(String tag);

        void b_(String tag);

        void c(String tag);

        void d(String tag);

        void e(String tag);

        void f(String tag);

        void a();

        void b();
    }

    public static void start(String publisherId, Context context, int flags) {
        HeyzapAds.publisherId = publisherId;
    }

    public static void setNetworkCallbackListener(NetworkCallbackListener listener) {
        networkListener = listener;
    }
}
