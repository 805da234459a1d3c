/*
 * Displays the wrapped Facebook interstitial when the delayed show posted by
 * FacebookInterstitialAd runs.
 */
package com.nordetix.ad.bean;

class ShowInterstitialRunnable implements Runnable {
    final FacebookInterstitialAd ad;

    ShowInterstitialRunnable(FacebookInterstitialAd ad){
        this.ad = ad;
    }


    @Override
    public void run() {
        if(ad.interstitialAd != null){
            ad.interstitialAd.show();
        }
    }
}
