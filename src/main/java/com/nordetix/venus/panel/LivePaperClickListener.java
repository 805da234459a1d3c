/*
 * Opens the URL returned by the bean's getGooglePlayUrl, using the activity of the fragment that
 * owns the adapter.
 */
package com.nordetix.venus.panel;

import android.view.View;

import com.nordetix.venus.bean.LivePaperBean;
import com.nordetix.moreapp.recommend.AppUtils;

class LivePaperClickListener implements View.OnClickListener {
    final LivePaperBean bean;
    final LivePaperAdapter adapter;

    LivePaperClickListener(LivePaperAdapter livePaperAdapter, LivePaperBean livePaperBean) {
        adapter = livePaperAdapter;
        bean = livePaperBean;
    }

    public void onClick(View v) {
        // The owner fragment's activity serves as the context for opening the URL.
        AppUtils.openUrl(adapter.owner
                .getActivity(), bean.getGooglePlayUrl());
    }
}
