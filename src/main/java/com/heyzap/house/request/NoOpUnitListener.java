/*
 * Empty AdUnitListener that AdRequest2 uses as the default unit listener and in place of null.
 */
package com.heyzap.house.request;

import com.heyzap.sdk.ads.AdUnitListener;

final class NoOpUnitListener implements AdUnitListener{


    @Override
    public void onIncomplete(String tag) {
    }

    @Override
    public void onComplete(String tag) {
    }
}
