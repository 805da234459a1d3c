/*
 * Relative layout that frames an AdWebView for a WebAdView. The container wraps its content and
 * centers its children. Inside it, a FrameLayout fills the container and is pinned to the
 * top-left. That frame holds a transparent web view with its scroll bars disabled, which also
 * fills it. Both the frame and the web view are public so the owning view can reach them;
 * LoadHtmlRunnable loads markup through container.webView.
 */
package com.heyzap.house.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.heyzap.internal.DeviceUtils;

class AdContainer extends RelativeLayout {
    final WebAdView adView;
    public AdWebView webView;
    public FrameLayout contentFrame;

    public AdContainer(WebAdView adView, Context context) {
        super(context);
        this.adView = adView;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        contentFrame = new FrameLayout(context);
        DeviceUtils.dpToPx(context, 10);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(contentFrame, params);

        // The web view gets the owning WebAdView so that key presses can be forwarded to it.
        webView = new AdWebView(adView, context);
        webView.setVisibility(View.VISIBLE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentFrame.addView(webView, webViewParams);
    }
}
