/*
 * Wraps a Facebook Audience Network interstitial behind BaseAd. The ad is created for a placement
 * id at construction, load fetches it, and show acts only after it has loaded. With autoShow on,
 * show opens AdLoadingActivity and ShowInterstitialRunnable displays the ad 500 ms later through a
 * Handler on the calling thread; with it off, the ad shows at once. setListener routes SDK events
 * through a FacebookInterstitialListener that also records no-fill failures. SDK exceptions in
 * load, show and setListener are printed and swallowed.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.facebook.ads.InterstitialAd;
import com.nordetix.ad.AdLoadingActivity;
import com.nordetix.ad.callback.AdListener2;

import java.lang.reflect.InvocationTargetException;

public class FacebookInterstitialAd extends BaseAd {

    private FacebookInterstitialListener listener;

    private boolean autoShow = true;

    InterstitialAd interstitialAd;

    public FacebookInterstitialAd(Context applicationContext, AdSize adSize, String adGroupId,String placementKey) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, adSize,placementKey);
        interstitialAd = new InterstitialAd(applicationContext,adGroupId);
    }

    public FacebookInterstitialAd(Context applicationContext, AdSize adSize, String adGroupId,String placementKey,boolean autoShow) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, adSize,placementKey);
        interstitialAd = new InterstitialAd(applicationContext,adGroupId);
        this.autoShow = autoShow;
    }


    @Override
    public void load() {
        try {
            interstitialAd.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            if(interstitialAd.isAdLoaded()){
                if(autoShow){
                    // Starting an Activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, AdLoadingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    new Handler().postDelayed(new ShowInterstitialRunnable(this),500);
                }else  if(interstitialAd != null){
                    interstitialAd.show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setListener(AdListener2 listener) {
        // Each call builds a new wrapper around the given callback and registers it in place of
        // the previous one.
        this.listener = new FacebookInterstitialListener(this,listener);
        try {
            interstitialAd.setAdListener(this.listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK ad; unlike load and show, this call is not inside a try block.
        interstitialAd.destroy();
    }
}
