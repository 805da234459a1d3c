/*
 * Handles the standard optional-update alert. Positive opens the market page for this app, and
 * negative records a delay for the offered version. The dialog is dismissed for every button.
 */
package com.nordetix.apps.update;

import android.content.Context;
import android.content.DialogInterface;

import com.nordetix.moreapp.recommend.AppUtils;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {

	final CheckUpdateTask task;

	private Context context;

	/**
	 * versionCode of the offered update; getDelayTime honours a saved delay only when it matches
	 * this value.
	 */
	private int versionCode;

	public UpdateDialogClickListener(CheckUpdateTask task, final Context context, int versionCode) {
		this.task = task;
		this.context = context;
		this.versionCode = versionCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			AppUtils.openMarket(context, context.getPackageName());
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			//选择了稍后提示，记录下来
			UpdatePreferences.saveDelay(context, versionCode, System.currentTimeMillis());
			break;
		default:
			break;
		}
		dialog.dismiss();
	}

}
