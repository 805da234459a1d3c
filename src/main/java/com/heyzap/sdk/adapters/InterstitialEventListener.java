/*
 * Receives load, impression, click, display and dismiss callbacks for one Facebook interstitial.
 * For each callback it logs an event on the mediation adapter and, except for impressions, sets
 * the matching channel on the shared InterstitialAdHolder. The load result goes to loadResult,
 * which InterstitialLoader chains to the fetch caller. Display, click and dismiss feed the
 * channels that InterstitialShowHandler hands out.
 */
package com.heyzap.sdk.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.ImpressionListener;
import com.facebook.ads.InterstitialAdListener;
import com.heyzap.common.model.AdError2;
import com.heyzap.mediation.abstr.FetchOutcome;

class InterstitialEventListener implements ImpressionListener, InterstitialAdListener {
    final FacebookAdapter parent;

    private final InterstitialAdHolder holder;
    private final com.heyzap.sdk.mediation.adapters.FacebookAdapter adSource;

    public InterstitialEventListener(FacebookAdapter parent, final InterstitialAdHolder holder, final com.heyzap.sdk.mediation.adapters.FacebookAdapter adSource) {
        this.parent = parent;
        this.holder = holder;
        this.adSource = adSource;
    }

    @Override
    public void onAdClicked(final Ad ad) {
        this.adSource.logEvent("click");
        this.holder.clickEvent.set(true);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        this.adSource.logEvent("available");
        // A successful load produces a FetchOutcome carrying a new InterstitialShowHandler bound
        // to this same holder, so the later show reads the channels this listener keeps setting.
        this.holder.loadResult.set(new FetchOutcome(this.parent, new InterstitialShowHandler(this.parent, this.holder)));
    }

    @Override
    public void onError(final Ad ad, final AdError error) {
        this.adSource.logEvent("fetch_failed");
        // A failed load still resolves loadResult, with a FetchFailure built from the mapped
        // reason and the network message, so a waiting fetch is not left hanging.
        this.holder.loadResult.set(new FetchOutcome(this.parent, new com.heyzap.common.model.FetchFailure(parent.getFailureReason(error), error.getErrorMessage())));
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        this.adSource.logEvent("logging_impression");
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        this.adSource.logEvent("hide");
        // A dismissal is reported on hideResult as true.
        this.holder.hideResult.set(true);
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
        this.adSource.logEvent("show");
        // A successful display is signalled by an AdError2 built with no arguments, on the same
        // showEvent where NOT_READY appears for failed shows.
        this.holder.showEvent.set(new AdError2());
    }
}
