/*
 * Runnable that creates a Facebook NativeAd for a placement, stores it on the NativeFetchState,
 * and starts loading it. Load results are reported by NativeAdLoadListener.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.sdk.ads.NativeFetchState;

class NativeAdLoader implements Runnable {
    final FacebookAdapter parent;
    final String placementId;
    final NativeFetchState holder;

    NativeAdLoader(final FacebookAdapter parent, final String placementId, final NativeFetchState holder) {
        this.parent = parent;
        this.placementId = placementId;
        this.holder = holder;
    }

    @Override
    public void run() {
        final com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(this.parent.getContextRef().getContext(), this.placementId);
        ad.setAdListener(new NativeAdLoadListener(this.parent, this.holder));
        // The ad is stored before loadAd so that the holder already owns it when the listener
        // fires.
        this.holder.nativeAd = ad;
        ad.loadAd();
    }
}
