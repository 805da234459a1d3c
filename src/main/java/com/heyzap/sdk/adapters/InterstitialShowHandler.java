/*
 * Shows a loaded Facebook interstitial and returns the AdState the mediation layer watches. The
 * result either wraps the holder's shared channels or reports NOT_READY at once.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.model.AdError2;
import com.heyzap.common.model.AdState;
import com.heyzap.mediation.display.AdContext;

public class InterstitialShowHandler implements com.heyzap.mediation.abstr.AdAdapterFactory {
    final com.heyzap.sdk.mediation.adapters.FacebookAdapter parent;

    private final InterstitialAdHolder holder;

    public InterstitialShowHandler(com.heyzap.sdk.mediation.adapters.FacebookAdapter parent, InterstitialAdHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public com.heyzap.common.model.AdState show(AdContext adContext, com.heyzap.common.model.AdRequest2 adRequest) {
        AdState state = new AdState();
        // When there is no ad object or it is not loaded, a fresh EventSubject already set to
        // NOT_READY is returned, and the click, hide and completion channels are left unset.
        if (this.holder.interstitialAd == null || !this.holder.interstitialAd.isAdLoaded()) {
            state.showEvent = com.heyzap.common.model.EventSubject.create();
            state.showEvent.set(AdError2.NOT_READY);
        } else {
            // The channels are attached before show() is called, so display, click and dismiss
            // events from InterstitialEventListener reach the returned state.
            state.showEvent = this.holder.showEvent;
            state.clickEvent = this.holder.clickEvent;
            state.hideResult = this.holder.hideResult;
            state.completion = this.holder.completion;
            this.holder.interstitialAd.show();
        }

        return state;
    }

}
