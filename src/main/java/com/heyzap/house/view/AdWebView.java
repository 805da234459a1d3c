/*
 * WebView bound to a WebAdView. It is built on the application context with a transparent
 * background, and it forwards each key-down to the ad view's onKeyDown, returning that result.
 */
package com.heyzap.house.view;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebView;

class AdWebView extends WebView {
    final WebAdView adView;

    public AdWebView(WebAdView adView, Context context){
        super(context.getApplicationContext());
        this.adView = adView;
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return adView.onKeyDown(i, keyEvent);
    }
}
