/*
 * Exposes the native ad's icon as a NativeImage. Each getter reads getAdIcon() again from the
 * wrapped Facebook ad rather than keeping a copy.
 */
package com.heyzap.sdk.adapters;

class NativeIconImage2 implements com.heyzap.sdk.ads.NativeImage {
    final NativeAdWrapper wrapper;

    NativeIconImage2(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public int getWidth2() {
        return this.wrapper.nativeAd.getAdIcon().getWidth();
    }

    @Override
    public String getUrl2() {
        return this.wrapper.nativeAd.getAdIcon().getUrl();
    }

    @Override
    public int getHeight2() {
        return this.wrapper.nativeAd.getAdIcon().getHeight();
    }
}
