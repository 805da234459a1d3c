/*
 * Manages one Facebook native ad for the home or share slot, with a list of AdListener2 callbacks
 * that FacebookNativeListener drives. The placement id comes from manifest metadata under a key
 * named by a string resource chosen by the size; other sizes leave it null. createNativeAd
 * destroys any previous SDK ad and builds a fresh one. Its listener holds the same list object, so
 * listeners added later still get events. show does nothing; loaded ads reach listeners as view
 * binders.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.nordetix.ad.R;
import com.nordetix.ad.callback.AdListener2;
import com.nordetix.moreapp.recommend.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAd extends BaseAd {

    private List<AdListener2> listeners;

    private String placementId;
    private NativeAd nativeAd;
    /**
     * Set true by the first successful load and never reset, so later load errors are not
     * reported.
     */
    boolean loaded = false;
    View view;

    public FacebookNativeAd(Context applicationContext, AdSize nativeAdSize) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, nativeAdSize);

        if (nativeAdSize == AdSize.FACEBOOK_NATIVE_HOME) {
            placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_native_home));
        } else if (nativeAdSize == AdSize.FACEBOOK_NATIVE_SHARE) {
            placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_native_share));
        }

        listeners = new ArrayList<>();

        createNativeAd(context);
    }

    final void createNativeAd(Context context) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(context, placementId);

        nativeAd.setAdListener(new FacebookNativeListener(this, listeners));
    }

    @Override
    public void load() {
        nativeAd.loadAd();
    }

    @Override
    public synchronized void setListener(AdListener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void show() {

    }

    @Override
    public synchronized void destroy() {

        if (listeners != null) {
            listeners.clear();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }


}
