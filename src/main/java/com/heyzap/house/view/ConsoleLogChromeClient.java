/*
 * Chrome client that sends each console message from the ad web view to Logger, together with its
 * line number and source id.
 */
package com.heyzap.house.view;

import android.webkit.WebChromeClient;

import com.heyzap.internal.Logger;

class ConsoleLogChromeClient extends WebChromeClient {
    final WebAdView adView;

    ConsoleLogChromeClient(WebAdView adView){
        this.adView = adView;
    }

    @Override
    public void onConsoleMessage(String s, int i, String s1) {
        Logger.log(new Object[]{"Console Message", s, Integer.valueOf(i), s1});
    }
}
