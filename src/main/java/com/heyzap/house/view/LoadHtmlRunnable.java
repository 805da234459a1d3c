/*
 * Shows HTML in a WebAdView. It first resizes the view for the activity to the given width and
 * height, then applies the background color, then loads the markup into the container's web view.
 */
package com.heyzap.house.view;

import android.app.Activity;

class LoadHtmlRunnable implements Runnable {
    final WebAdView adView;
    final Activity activity;
    final int width;
    final int height;
    final Integer color;
    final String html;

    LoadHtmlRunnable(WebAdView adView, Activity activity, int width, int height, Integer color, String html){
        this.adView = adView;
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.color = color;
        this.html = html;
    }
    @Override
    public void run() {

        adView.resize(activity, width, height);
        adView.setBackgroundColor(color);
        // Loaded with no base URL and the default encoding, so relative links in the markup have
        // nothing to resolve against.
        adView.container.webView.loadDataWithBaseURL(null, html, "text/html", null, null);
    }
}
