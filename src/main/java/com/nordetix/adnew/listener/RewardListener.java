/*
 * Declares callbacks for a rewarded video's showing, hiding, clicks, availability, fetch and show
 * failures, and audio start and end.
 */
package com.nordetix.adnew.listener;

/**
 * Events of InterstitialManager's rewarded video.
 */
public interface RewardListener {
    void onShow();

    void onHide();

    void onClick();

    void onAvailable();

    void onFailedToFetch();

    void onFailedToShow();

    void onAudioStarted();

    void onAudioFinished();
}
