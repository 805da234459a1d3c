/*
 * Wraps an AdMob interstitial behind the BaseAd contract. The constructors bind it to an ad unit
 * id, load requests an ad, and setListener adapts the app's AdListener2 to AdMob callbacks. show
 * acts only once the ad has loaded. With autoShow on, show first opens AdLoadingActivity and hands
 * the display to ShowAdMobRunnable half a second later; with it off, the ad appears at once.
 * Exceptions from the SDK in these calls are printed and swallowed, so callers learn of load
 * failures only through the listener.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nordetix.ad.AdLoadingActivity;
import com.nordetix.ad.callback.AdListener2;

import java.lang.reflect.InvocationTargetException;

public class AdMobInterstitialAd extends BaseAd {

    /**
     * Defaults to true, so only the five-argument constructor can choose immediate display.
     */
    private boolean autoShow = true;

    InterstitialAd interstitialAd;

    public AdMobInterstitialAd(Context applicationContext, AdSize adSize, String adGroupId,String placementKey) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, adSize,placementKey);
        interstitialAd = new InterstitialAd(applicationContext);
        interstitialAd.setAdUnitId(adGroupId);
    }

    public AdMobInterstitialAd(Context applicationContext, AdSize adSize, String adGroupId,String placementKey,boolean autoShow) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(applicationContext, adSize,placementKey);
        interstitialAd = new InterstitialAd(applicationContext);
        interstitialAd.setAdUnitId(adGroupId);
        this.autoShow = autoShow;
    }



    @Override
    public void load() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            if(interstitialAd.isLoaded()){
                if(autoShow){
                    // Starting an Activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, AdLoadingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // The Handler binds to the calling thread's Looper, so show must run on a
                    // thread that has one. The 500 ms delay means the loading screen is started
                    // before the ad is displayed.
                    new Handler().postDelayed(new ShowAdMobRunnable(this),500);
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

        try {
            interstitialAd.setAdListener(new AdmobListener(listener));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {

    }
}
