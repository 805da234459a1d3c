package com.nordetix.apps.applist;

import android.view.View;

/**
 * The list's back button closes the list.
 */
class BackClickListener implements View.OnClickListener {
    final RCAppListActivity activity;

    BackClickListener(RCAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
