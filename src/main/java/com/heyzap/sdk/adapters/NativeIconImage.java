/*
 * Exposes the wrapped native ad's icon URL, read from the parent wrapper on each call; width and
 * height are always reported as 0.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.sdk.ads.NativeAdImage;

/*package*/ class NativeIconImage implements NativeAdImage {

    final AppLovinNativeAdWrapper parent;

    NativeIconImage(AppLovinNativeAdWrapper parent) {
        this.parent = parent;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public String getUrl() {
        return parent.nativeAd.getIconUrl();
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
