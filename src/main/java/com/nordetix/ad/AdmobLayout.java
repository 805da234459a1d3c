/*
 * A LinearLayout that adds an AdMob banner view and requests an ad right away, whichever
 * constructor runs, so inflating it is enough to start a load.
 */
package com.nordetix.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobLayout extends LinearLayout {

    private AdView adView;

    public AdmobLayout(Context context) {
        super(context);
        initAdView(context);
    }

    public AdmobLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdView(context);
    }

    public AdmobLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdView(context);
    }

    private void initAdView(Context context) {
        // The cast requires an Activity context. An application context or a wrapped context
        // throws ClassCastException here.
        adView = new AdView((Activity) context);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The size and unit id are set before loadAd, as AdMob requires.
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public AdView getAdView() {
        return adView;
    }
}
