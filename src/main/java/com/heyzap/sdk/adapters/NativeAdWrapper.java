/*
 * Adapts a loaded Facebook NativeAd to the SDK's NativeAdBase. Text getters read the network ad
 * directly, and the image getters return light wrappers that read from it on demand. Click
 * handling works in two steps: registerView first captures the network's click listener through a
 * hidden ClickCaptureView, then registers the real view. onClick later replays that captured
 * listener.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.heyzap.common.model.AdRequest2;
import com.heyzap.common.model.FetchFailure;
import com.heyzap.mediation.abstr.AdAdapterFactory;
import com.heyzap.mediation.display.AdContext;
import com.heyzap.sdk.ads.NativeAdBase;
import com.heyzap.sdk.ads.NativeImage;

import java.util.ArrayList;

class NativeAdWrapper extends NativeAdBase implements AdAdapterFactory {
    final FacebookAdapter parent;

    final com.facebook.ads.NativeAd nativeAd;

    private ClickCaptureView clickWrapper;
    private android.view.View.OnClickListener clickListener = null;

    public NativeAdWrapper(final FacebookAdapter parent, final com.facebook.ads.NativeAd nativeAd) {
        this.parent = parent;
        this.nativeAd = nativeAd;
        nativeAd.getAdChoicesIcon().getUrl();
    }

    @Override
    public void registerView(android.view.View view) {
        // Register a hidden wrapper view once to capture the click listener the network installs.
        if (this.clickListener == null) {
            // The capture view is registered only on the first call, because clickListener stays
            // non-null afterwards. Later calls reuse the captured listener.
            clickWrapper = new ClickCaptureView(view.getContext());
            this.nativeAd.registerViewForInteraction(this.clickWrapper);
            this.clickListener = clickWrapper.clickListener;
        }

        // The real view is registered with a list holding only a new, detached View as its
        // clickable views.
        View clickWrap = new View(view.getContext());
        ArrayList<View> clickWraps = new ArrayList<>();
        clickWraps.add(clickWrap);
        this.nativeAd.registerViewForInteraction(view, clickWraps);
    }

    @Override
    public String getTitle() {
        return this.nativeAd.getAdTitle();
    }

    @Override
    public NativeImage getIcon() {
        return new NativeIconImage2(this);
    }

    @Override
    public NativeImage getCoverImage() {
        return new NativeCoverImage(this);
    }

    @Override
    public String getBody() {
        return this.nativeAd.getAdBody();
    }

    @Override
    public void onClick(final View view) {
        // Clicks before the first registerView are dropped, because no listener has been captured
        // yet.
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }

    @Override
    public void onImpression() {

    }

    @Override
    public FetchFailure getFetchFailure() {
        // Always returns null, meaning this wrapper reports no fetch failure.
        return null;
    }

    @Override
    public com.heyzap.common.model.AdState show(AdContext adContext, AdRequest2 adRequest) {
        // Always returns null, so this factory yields no AdState.
        return null;
    }

    @Override
    public String getCallToAction() {
        return this.nativeAd.getAdCallToAction();
    }

    @Override
    public String getSocialContext() {
        return this.nativeAd.getAdSocialContext();
    }

    @Override
    public NativeImage getAdChoicesImage() {
        return new NativeAdChoicesImage(this);
    }

    @Override
    public String getAdChoicesUrl() {
        return this.nativeAd.getAdChoicesLinkUrl();
    }

    @Override
    public Object getNativeAdObject() {
        return this.nativeAd;
    }
}
