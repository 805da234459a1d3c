/*
 * Runnable that builds and starts a Facebook banner request for a holder. The caller must already
 * have set holder.bannerView to a container before run executes, because the new AdView is added
 * as a child of that view.
 */
package com.heyzap.sdk.adapters;

import android.view.ViewManager;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;

class BannerLoader implements Runnable {
    final FacebookAdapter parent;
    final com.heyzap.sdk.ads.AdSize2 adSize;
    final BannerAdHolder holder;
    final FrameLayout.LayoutParams layoutParams;

    BannerLoader(FacebookAdapter parent, com.heyzap.sdk.ads.AdSize2 adSize, BannerAdHolder holder, FrameLayout.LayoutParams layoutParams) {
        this.parent = parent;
        this.adSize = adSize;
        this.holder = holder;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run() {
        // Converts the SDK's AdSize2 into a Facebook AdSize, using the adapter's Context.
        AdSize localAdSize = FacebookAdapter.toAdSize(this.adSize, this.parent.getContextRef().getContext());

        com.facebook.ads.AdView fbView = new com.facebook.ads.AdView(this.parent.getContextRef().getActivity(), this.parent.bannerPlacementId, localAdSize);

        BannerAdListener adListener = new BannerAdListener(parent, holder, this.parent);
        fbView.setAdListener(adListener);
        ((ViewManager) this.holder.bannerView).addView(fbView, this.layoutParams);
        // The AdView is stored before loadAd so that BannerAdHolder.destroy can tear it down even
        // while a load is in flight.
        this.holder.adView = fbView;
        fbView.loadAd();
    }
}
