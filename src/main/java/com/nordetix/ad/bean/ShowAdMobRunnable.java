/*
 * Displays the wrapped AdMob interstitial when the delayed show posted by AdMobInterstitialAd
 * runs.
 */
package com.nordetix.ad.bean;

class ShowAdMobRunnable implements Runnable {
    final AdMobInterstitialAd ad;

    ShowAdMobRunnable(AdMobInterstitialAd ad){
        this.ad = ad;
    }


    @Override
    public void run() {
        if(ad.interstitialAd != null){
            ad.interstitialAd.show();
        }
    }
}
