/*
 * Lists the ad slots and maps each one to the AdShowStrategy that tracks how often it may be
 * shown. The three full-screen sizes get a new FullScreenAdStrategy on every getPreference call.
 * Every other size creates its strategy once and keeps it in the enum constant, so all ads of that
 * size share one strategy object. isNativeAd is true for the four native sizes.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.preference.AdShowStrategy;
import com.nordetix.ad.preference.CustomAdStrategy;
import com.nordetix.ad.preference.CustomNativeAdStrategy;
import com.nordetix.ad.preference.FbNaHomeAdStrategy;
import com.nordetix.ad.preference.FbNaShareAdStrategy;
import com.nordetix.ad.preference.FullScreenAdStrategy;
import com.nordetix.ad.preference.UnlimitedAdStrategy;

import java.lang.reflect.InvocationTargetException;

public enum AdSize {
    FACEBOOK_FULL_SCREEN,ADMOB_FULL_SCREEN, CUSTOM_FULL_SCREEN, CUSTOM_POPUP, FACEBOOK_NATIVE_HOME, FACEBOOK_NATIVE_SHARE, CUSTOM_NATIVE,NO_CONTROLL_CUSTOM_NATIVE;

    /**
     * Stored on the enum constant, so it is shared process-wide by every caller that uses that
     * size.
     */
    private AdShowStrategy preference;

    public  AdShowStrategy getPreference() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // This check comes before the cache test, so these three sizes never reuse a stored
        // strategy and each call overwrites the field.
        if (this == FACEBOOK_FULL_SCREEN || this == ADMOB_FULL_SCREEN || this == CUSTOM_FULL_SCREEN) {
            preference = AdShowStrategy.createStrategy(FullScreenAdStrategy.class);
        } else if (preference == null) {
            if (this == CUSTOM_POPUP) {
                preference = AdShowStrategy.createStrategy(CustomAdStrategy.class);
            } else if (this == FACEBOOK_NATIVE_HOME) {
                preference = AdShowStrategy.createStrategy(FbNaHomeAdStrategy.class);
            } else if (this == FACEBOOK_NATIVE_SHARE) {
                preference = AdShowStrategy.createStrategy(FbNaShareAdStrategy.class);
            } else if (this == CUSTOM_NATIVE) {
                preference = AdShowStrategy.createStrategy(CustomNativeAdStrategy.class);
            }else if (this == NO_CONTROLL_CUSTOM_NATIVE) {
                preference = AdShowStrategy.createStrategy(UnlimitedAdStrategy.class);
            }
        }
        return preference;
    }

    public boolean isNativeAd(){
        return this == FACEBOOK_NATIVE_HOME || this == FACEBOOK_NATIVE_SHARE || this == CUSTOM_NATIVE || this == NO_CONTROLL_CUSTOM_NATIVE;
    }
}
