/*
 * Fixed policy with no storage: loadConfig always reports enabled with limit 100, getMaxShowTimes
 * reports 1, shows are never counted, and saveConfig and recordShow discard their input.
 */
package com.nordetix.ad.preference;

import android.content.Context;

import com.nordetix.ad.bean.AdConfig2;

public class UnlimitedAdStrategy extends AdShowStrategy {

    @Override
    public void recordShow(Context context) {

    }

    @Override
    public AdConfig2 loadConfig(Context context) {
        AdConfig2 config = new AdConfig2();
        config.setEnabled(true);
        config.setLimit(100);
        return config;
    }

    @Override
    public void saveConfig(Context context, AdConfig2 config) {

    }

    @Override
    public int getShownToday(Context context) {
        return 0;
    }

    @Override
    public int getMaxShowTimes(Context context) {
        return 1;
    }

}
