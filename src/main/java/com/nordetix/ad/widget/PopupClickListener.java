/*
 * Handles clicks on the popup's two targets. The click area reports the app click, opens the app's
 * download URL and queues an AppClickEvent on TaskExecutor, while the close button dismisses the
 * dialog.
 */
package com.nordetix.ad.widget;

import android.view.View;

import com.nordetix.ad.R;
import com.nordetix.apps.event.AppClickEvent;
import com.nordetix.apps.analytics.EventReporter;
import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.moreapp.recommend.TaskExecutor;

class PopupClickListener implements android.view.View.OnClickListener{
	
	/**
	 * Supplies the context and the package-private app field, both read fresh on each click.
	 */
	final AppPopupDialog dialog;
	
	PopupClickListener(AppPopupDialog dailog){
		dialog=dailog;
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.view_click) {
			EventReporter.reportAppClick(dialog.getContext(), dialog.app.getAppName());
			AppUtils.openUrl(dialog.getContext(),
					dialog.app.getDownloadUrl());
			// The click is reported twice: directly to EventReporter, and as an AppClickEvent run on
			// TaskExecutor.
			TaskExecutor.getInstance().execute(
					new AppClickEvent(dialog.getContext(), dialog.app
							.getAppId(), 3));
		} else if (viewId == R.id.ib_close) {
			// Closing only dismisses the dialog; nothing is reported or opened.
			dialog.dismiss();
		}
	}

}
