/*
 * Click handler for a dialog button. It shows an interstitial ad over the preview activity,
 * dismisses the dialog, and then calls the activity's onScreenOn.
 */
package com.nordetix.venus.activity;

import android.app.Dialog;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.nordetix.adnew.manager.InterstitialManager;

class InterstitialAdClickListener implements View.OnClickListener {
    final FilterPreviewActivity activity;
    final Dialog dialog;

    InterstitialAdClickListener(FilterPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().showInterstitial(activity);
        Logger.w("INTERSTITIAL ==弹广告了");
        dialog.dismiss();
        activity.onScreenOn();
    }
}
