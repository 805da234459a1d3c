/*
 * Every AdStatusListener callback is an empty body. AdRequest2 uses this as its default listener
 * and as the replacement when null is passed to setListener, so status events can be fired without
 * null checks.
 */
package com.heyzap.house.request;

import com.heyzap.sdk.ads.AdStatusListener;

final class NoOpAdListener implements AdStatusListener {
    @Override
    public void onAvailable(String tag) {

    }

    @Override
    public void onFailedToShow(String tag){

    }

    @Override
    public void onFailedToFetch(String tag){

    }

    @Override
    public void onHide(String tag){

    }

    @Override
    public void onAudioStarted() {

    }

    @Override
    public void onAudioFinished() {

    }

    @Override
    public void onClick(String tag){}

    @Override
    public void onShow(String tag) {}
}
