/*
 * Key listener for the forced-update dialog: Back finishes the task's activity and consumes the
 * key, so the user leaves the app rather than the dialog; other keys pass through.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

	final CheckUpdateTask task;

	BackKeyListener(CheckUpdateTask task) {
		this.task = task;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			task.activity.finish();
			return true;
		}
		return false;
	}
}
