/*
 * Click handler for a dialog button. It shows a rewarded video ad over the preview activity,
 * dismisses the dialog, and then calls the activity's onScreenOn.
 */
package com.nordetix.venus.activity;

import android.app.Dialog;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.nordetix.adnew.manager.InterstitialManager;

class RewardedAdClickListener implements View.OnClickListener {
    final FilterPreviewActivity activity;
    final Dialog dialog;

    RewardedAdClickListener(FilterPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Logger.w("REWARDED_VIDEO ==弹广告了");
        InterstitialManager.getInstance().showRewardVideo(activity);
        dialog.dismiss();
        activity.onScreenOn();
    }
}
