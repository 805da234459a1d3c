/*
 * Bridges AppLovin click, display, reward and video-playback callbacks into the latches held by an
 * AppLovinIncentivizedAd, logging each event through the NetworkAdapter first. Click, display and
 * hide each set their own latch. The incentive latch is set to true only once both a verified
 * reward and a fully watched video have been seen, in either order. Any rejection, over-quota,
 * validation failure, decline or partially watched playback sets the incentive latch to false
 * instead.
 */
package com.heyzap.sdk.adapters;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.heyzap.common.models.DisplayResult;
import com.heyzap.mediation.abstr.NetworkAdapter;

import java.util.Map;

class AppLovinEventListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener {

    private final AppLovinIncentivizedAd owner;
    private final NetworkAdapter adapter;
    /**
     * Set by videoPlaybackEnded when fullyWatched is true, and read with rewardVerified by
     * grantRewardIfReady, so the reward and playback callbacks may arrive in either order.
     */
    boolean videoCompleted = false;
    boolean rewardVerified = false;

    AppLovinEventListener(final AppLovinIncentivizedAd owner,
                          final NetworkAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void adClicked(final AppLovinAd appLovinAd) {
        this.adapter.logEvent("click");
        this.owner.clickLatch.set(true);
    }

    @Override
    public void adDisplayed(final AppLovinAd appLovinAd) {
        this.adapter.logEvent("show");
        // The display latch receives a fresh DisplayResult built with its no-argument constructor.
        this.owner.displayLatch.set(new DisplayResult());
    }

    @Override
    public void adHidden(final AppLovinAd appLovinAd) {
        this.adapter.logEvent("hide");
        this.owner.closeLatch.set(true);
    }

    @Override
    public void userRewardVerified(final AppLovinAd appLovinAd, final Map map) {
        this.adapter.logEvent("incentivized_result_complete");
        rewardVerified = true;
        // If playback already ended fully watched, this call sets the incentive latch; otherwise
        // the grant waits for videoPlaybackEnded.
        grantRewardIfReady();
    }

    // The reward is only granted once the reward is verified and the video was fully watched.
    private void grantRewardIfReady() {
        if (rewardVerified && videoCompleted) {
            owner.incentiveLatch.set(true);
        }
    }

    @Override
    public void userOverQuota(final AppLovinAd appLovinAd, final Map map) {
        this.adapter.logEvent("incentivized_result_incomplete");
        this.owner.incentiveLatch.set(false);
    }

    @Override
    public void userRewardRejected(final AppLovinAd appLovinAd, final Map map) {
        this.adapter.logEvent("incentivized_result_incomplete");
        this.owner.incentiveLatch.set(false);
    }

    @Override
    public void validationRequestFailed(final AppLovinAd appLovinAd, final int i) {
        this.adapter.logEvent("incentivized_result_incomplete");
        this.owner.incentiveLatch.set(false);
    }

    @Override
    public void userDeclinedToViewAd(final AppLovinAd appLovinAd) {
        this.adapter.logEvent("incentivized_result_incomplete");
        this.owner.incentiveLatch.set(false);
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
        this.adapter.logEvent("audio_starting");
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        this.adapter.logEvent("audio_finished");

        if (fullyWatched) {
            videoCompleted = true;
            grantRewardIfReady();
        } else {
            // A partially watched video sets the incentive latch to false, and rewardVerified is
            // left as it was.
            this.owner.incentiveLatch.set(false);
        }
    }

}
