package com.google.android.gms.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner (not served): a blank view; loadAd() marks it loaded
 * and reports onAdLoaded.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public AdView(Activity activity) {
        super(activity);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }


    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
