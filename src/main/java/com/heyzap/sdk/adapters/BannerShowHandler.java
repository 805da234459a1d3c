/*
 * Show-side factory for banners. Its show method ignores the request and the holder and delegates
 * to the parent's showBanner with the banner options taken from the AdContext.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.model.AdRequest2;
import com.heyzap.common.model.AdState;
import com.heyzap.mediation.abstr.AdAdapterFactory;
import com.heyzap.mediation.display.AdContext;

public class BannerShowHandler implements AdAdapterFactory {
    final FacebookAdapter parent;

    final private BannerAdHolder holder;

    public BannerShowHandler(FacebookAdapter parent, BannerAdHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public AdState show(AdContext adContext, AdRequest2 adRequest) {
        return this.parent.showBanner(adContext.getBannerOptions());
    }

}
