/*
 * Keeps at most one spinner ProgressDialog at a time. showDialog first dismisses any dialog it
 * already holds, then builds and shows a new one; dismissDialog closes it and forgets it.
 */
package com.nordetix.nocrop.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressHelper {

	private ProgressDialog dialog;

	public void dismissDialog() {
		if (dialog != null) {
			// If dismiss throws, the error is only logged and the reference is still cleared, so a
			// later showDialog starts from a clean state.
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.dialog = null;
		}
	}

	public void showDialog(final Context context, final boolean cancelable) {
		dismissDialog();
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setCancelable(cancelable);
		// A single flag controls both back-key cancelling and cancelling on a touch outside the
		// dialog.
		dialog.setCanceledOnTouchOutside(cancelable);
		dialog.show();
	}

}
