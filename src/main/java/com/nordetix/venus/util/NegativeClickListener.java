/*
 * Negative-button handler for the rate dialog: it stores remind_rank as false in the "prefs" file,
 * then dismisses the dialog.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

	final Context context;

	NegativeClickListener(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPrefsUtils.putBoolean(context, "prefs", "remind_rank", false);
		dialog.dismiss();
	}

}
