/*
 * Shows a loading layout that Back cannot dismiss and that finishes itself as soon as it is
 * paused, logging onPause, onStop and onDestroy.
 */
package com.nordetix.ad;

import android.app.Activity;
import android.os.Bundle;

import com.nordetix.ad.log.AdEventLogger;

public class AdLoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_nordetix_ad_sdk_acitivy_adloading);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdEventLogger.logEvent("等待页onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdEventLogger.logEvent("等待页onPause");
        // Finishing on pause means the page is gone when the user returns.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdEventLogger.logEvent("等待页onDestroy");
    }

    @Override
    public void onBackPressed() {
    }
}
