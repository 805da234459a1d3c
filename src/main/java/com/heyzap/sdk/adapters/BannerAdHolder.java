/*
 * Holds one Facebook banner: the container view that the SDK gives back and the network AdView
 * that a loader places inside it. Teardown goes through destroy, which also clears the parent's
 * active-banner reference.
 */
package com.heyzap.sdk.adapters;

import android.view.View;

import com.heyzap.common.views.AdViewHolder;

class BannerAdHolder extends AdStateBase implements AdViewHolder {
    final FacebookAdapter parent;
    public View bannerView;
    public com.facebook.ads.AdView adView;

    BannerAdHolder(FacebookAdapter parent) {
        super(parent);
        this.parent = parent;
    }

    @Override
    public View getView() {
        return this.bannerView;
    }

    /**
     * Clears parent.activeBanner even when nothing was loaded. It returns true only if an AdView
     * existed, and it detaches the listener before destroying the view so that later callbacks
     * cannot reach this holder.
     */
    @Override
    public boolean destroy() {
        this.parent.activeBanner = null;
        boolean changed;
        if (this.adView != null) {
            this.adView.setAdListener(null);
            this.adView.destroy();
            this.adView = null;
            this.bannerView = null;
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }
}
