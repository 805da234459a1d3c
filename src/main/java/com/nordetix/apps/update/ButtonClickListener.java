/*
 * Handles clicks on both buttons of a custom update dialog layout, using the update info and the
 * dialog it was built with.
 */
package com.nordetix.apps.update;

import android.app.Dialog;
import android.view.View;

import com.nordetix.apps.R;
import com.nordetix.moreapp.recommend.AppUtils;

class ButtonClickListener implements View.OnClickListener {
	final CheckUpdateTask task;

	final UpdateInfo info;
	final Dialog dialog;

	ButtonClickListener(CheckUpdateTask task, final UpdateInfo info, final Dialog dialog) {
		this.task = task;
		this.info = info;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Opens the market page for this app; a forced update's dialog stays open, so this button
		// cannot get past it.
		if (id == R.id.button_rc_update_rightnow) {
			AppUtils.openMarket(task.activity, task.activity.getPackageName());
			if (!info.isForceUpdate())
				dialog.dismiss();

		} else if (id == R.id.button_rc_update_nexttime) {
			// Records the offered versionCode and the click time; CheckUpdateTask.isDelayed then
			// holds back automatic prompts for that version for three days.
			UpdatePreferences.saveDelay(task.activity, info.getVersionCode(), System.currentTimeMillis());
			dialog.dismiss();
		}
	}

}
