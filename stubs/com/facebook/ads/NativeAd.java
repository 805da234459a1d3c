package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for Facebook Audience Network's native ad (not served): loadAd() loads a blank ad (no
 * texts, icon or rating) for a placement id and reports onAdLoaded on the main thread, or, with no
 * placement id, the SDK's no-fill error. A tap on the registered view reports onAdClicked.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(NativeAd.this, new AdError(1001, "No fill. We are not able to serve ads to this person."));
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBody() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public Image getAdIcon() {
        return null;
    }

    public Rating getAdStarRating() {
        return null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(NativeAd.this);
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }

    public static class Image {
    }

    public static class Rating {
        private final double value;
        private final double scale;

        public Rating(double value, double scale) {
            this.value = value;
            this.scale = scale;
        }

        public double getValue() {
            return value;
        }

        public double getScale() {
            return scale;
        }
    }
}
