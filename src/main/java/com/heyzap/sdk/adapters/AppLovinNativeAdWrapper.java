/*
 * Adapts an AppLovinNativeAd to the BaseNativeAd interface. Text getters forward to the wrapped
 * ad, and image getters return small NativeAdImage objects that read its URLs. Social context,
 * ad-choices fields and fetch failure are always null. A click opens the ad's target in the
 * adapter's current activity, and an impression posts the ad's tracking URL through the shared
 * AppLovin SDK's postback service.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.heyzap.common.models.FetchFailure;
import com.heyzap.sdk.ads.BaseNativeAd;
import com.heyzap.sdk.ads.NativeAdImage;

/*package*/ class AppLovinNativeAdWrapper extends BaseNativeAd {
    AppLovinNativeAd nativeAd;
    final AppLovinAdapter owner;

    public AppLovinNativeAdWrapper(AppLovinAdapter owner, AppLovinNativeAd toWrap) {
        this.owner = owner;
        this.nativeAd = toWrap;
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public NativeAdImage getIcon() {
        // Each call builds a new NativeIconImage that reads the icon URL from this wrapper's
        // nativeAd field when asked, so a later change to nativeAd is seen.
        return new NativeIconImage(this);
    }

    @Override
    public NativeAdImage getCoverImage() {
        return new NativeCoverImage(this);
    }

    @Override
    public String getBody() {
        return nativeAd.getDescriptionText();
    }

    @Override
    public String getCallToAction() {
        return nativeAd.getCtaText();
    }

    @Override
    public String getSocialContext() {
        return null;
    }

    @Override
    public NativeAdImage getAdChoicesImage() {
        return null;
    }

    @Override
    public String getAdChoicesUrl() {
        return null;
    }

    @Override
    public Object getNativeAdObject() {
        return nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.launchClickTarget(owner.getContextReference().getActivity());
    }

    @Override
    public void onImpression() {
        AppLovinAdapter.sdk.getPostbackService().dispatchPostbackAsync(nativeAd.getImpressionTrackingUrl(), new ImpressionPostbackListener(this));
    }

    @Override
    public void registerView(final View view) {
    }

    @Override
    public FetchFailure getFetchFailure() {
        return null;
    }
}
