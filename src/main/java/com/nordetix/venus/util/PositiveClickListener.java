/*
 * Positive-button handler for the rate dialog: it passes this app's own package name to
 * AppUtils.openMarket, then dismisses the dialog.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.DialogInterface;

final class PositiveClickListener implements  DialogInterface.OnClickListener{
	final Context context;

	PositiveClickListener(Context context) {
		super();
		this.context = context;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		com.nordetix.moreapp.recommend.AppUtils.openMarket(context, context.getPackageName());
		dialog.dismiss();
	}

}
