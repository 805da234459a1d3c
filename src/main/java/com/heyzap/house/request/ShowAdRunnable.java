/*
 * Launches the full-screen activity for an AdModel; AdRequest2 posts it to the UI thread. Running
 * it records the model with the tracker, then picks the video activity for video-format models and
 * the interstitial activity for all others. It starts that activity with the impression id, the
 * action flag and the caller's current orientation as extras.
 */
package com.heyzap.house.request;

import android.app.Activity;
import android.content.Intent;

import com.heyzap.house.HouseManager;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.model.VideoModel;
import com.heyzap.internal.DeviceUtils;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;

final class ShowAdRunnable implements Runnable {
    final AdModel model;
    final Activity activity;

    ShowAdRunnable(AdModel model, Activity activity){
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void run() {
        HouseManager.getInstance().getTracker().track(model);
        Class activityClass;
        if (this.model.getFormat().equals(VideoModel.FORMAT)){
            activityClass = HeyzapVideoActivity.class;
        } else {
            activityClass = HeyzapInterstitialActivity.class;
        }

        Intent i = new Intent(activity, activityClass);
        // CLEAR_TOP combined with SINGLE_TOP reuses an existing instance of the ad activity in the
        // task and delivers the intent to it, instead of stacking a second copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        i.putExtra("impression_id", model.getImpressionId());

        i.putExtra("action", 1);
        i.putExtra("original_orientation", activity.getResources().getConfiguration().orientation);
        activity.startActivity(i);

        // overridePendingTransition exists only from API level 5, so older devices keep the
        // default transition.
        if (DeviceUtils.getSdkVersion() >= 5){
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
