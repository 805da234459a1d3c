/*
 * Positive-button handler of the standard forced-update alert: opens the market page for this app,
 * then clears the dialog's showing flag so the alert stays on screen.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;

import com.nordetix.moreapp.recommend.AppUtils;

class UpdateNowClickListener implements DialogInterface.OnClickListener {
	final CheckUpdateTask task;

	UpdateNowClickListener(CheckUpdateTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.openMarket(task.activity, task.activity.getPackageName());
		// 强制更新时不关闭对话框
		CheckUpdateTask.clearDialogShowing(dialog);
	}
}
