/*
 * Holds at most one AdModel: setAd replaces it, and after clear getAd returns null.
 */
package com.heyzap.house.request;

import com.heyzap.house.model.AdModel;

public class AdHolder {
    private AdModel ad;

    public void setAd(AdModel ad) {
        this.ad = ad;
    }

    public AdModel getAd(){
        return ad;
    }

    public void clear(){
        this.ad = null;
    }
}
