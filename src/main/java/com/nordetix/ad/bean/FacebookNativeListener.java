/*
 * Sends one Facebook native ad's events to all of its owner's listeners. On load, each
 * AdDataListener gets its own FacebookNativeViewBinder, bound first to the owner's view when one
 * is set; other listeners get a plain onAdLoaded. A click notifies everyone, then replaces the SDK
 * ad and loads a new one, so each click rotates the ad.
 */
package com.nordetix.ad.bean;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.nordetix.ad.callback.AdDataListener;
import com.nordetix.ad.callback.AdListener2;
import com.nordetix.ad.log.AdEventLogger;
import com.nordetix.ad.preference.FacebookFailureTracker;

import java.util.List;

class FacebookNativeListener implements AdListener {

    private List<AdListener2> listeners;

    final FacebookNativeAd owner;

    public FacebookNativeListener(FacebookNativeAd owner, List listeners) {
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public void onAdClicked(Ad ad) {
        for (AdListener2 listener : listeners) {
            listener.onAdClicked();
        }

        owner.createNativeAd(owner.context);

        owner.load();

    }

    @Override
    public void onAdLoaded(Ad ad) {
        owner.loaded = true;
        for (AdListener2 listener : listeners) {
            if (listener instanceof AdDataListener) {
                FacebookNativeViewBinder binder = new FacebookNativeViewBinder((NativeAd) ad);
                if (owner.view != null) {
                    binder.bind(owner.view);
                }
                ((AdDataListener) listener).onAdDataLoaded(binder);
            }else{
                listener.onAdLoaded();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        int errorCode = adError.getErrorCode();
        String message = adError.getErrorMessage();

        if (errorCode == 1001 && message.contains("No fill. We are not able to serve ads to this person.")) {
            FacebookFailureTracker.recordFailure(owner.context);
            AdEventLogger.logEvent("没有安装过facebook");
        }

        // Failures reach listeners only while no ad has ever loaded for this owner, so an error on
        // a reload after a click stays silent.
        if (!owner.loaded) {
            for (AdListener2 listener : listeners) {
                listener.onAdFailed(adError.getErrorCode());
            }

        }
    }
}
