/*
 * Shows a popup dialog that promotes another app as an ad. load starts an AppFetchThread to look
 * the app up off the calling thread. AppHandler receives the result, stores it in app and tells
 * the listener whether loading worked. show builds and displays the dialog once app is set,
 * records which app was shown and reports the event. Dismissing the dialog reports a close.
 * destroy sets closed, which makes later fetch results be ignored, and drops the held references.
 */
package com.nordetix.ad.bean;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.nordetix.ad.callback.AdListener2;
import com.nordetix.ad.widget.AppPopupDialog;
import com.nordetix.apps.MoreAppPrefs;
import com.nordetix.apps.analytics.EventReporter;
import com.nordetix.apps.bean.AndroidApp;

import java.lang.reflect.InvocationTargetException;

public class AppDialogAd extends BaseAd implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
	AndroidApp app;
	Handler handler = new AppHandler(this);
	AdListener2 listener;
	private Dialog dialog;
	private AppFetchThread fetchThread;
	/**
	 * Set only by destroy. The fetch thread and the handler read it to discard results, and show
	 * reads it to refuse to display.
	 */
	boolean closed;

	public AppDialogAd(Context context, AdSize size, String tag) throws IllegalAccessException, InstantiationException,
																															NoSuchMethodException, InvocationTargetException {
		super(context, size, tag);
	}

	public AppDialogAd(Context context, AdSize size) throws IllegalAccessException, InstantiationException,
																									NoSuchMethodException, InvocationTargetException {
		super(context, size);
	}

	@Override
	public void load() {
		fetchThread = new AppFetchThread(this);
		fetchThread.startFetching();
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
		// A listener attached after the app has already arrived would otherwise never hear
		// onAdLoaded.
		if (app != null) {
			this.listener.onAdLoaded();
		}

	}

	@Override
	public void show() {
		try {
			if (!closed && app != null) {
				// The dialog is built once and reused, so repeated show calls only redisplay it.
				if (dialog == null) {
					dialog = new AppPopupDialog(context, app);
					dialog.setOnDismissListener(this);
					dialog.setOnCancelListener(this);
				}
				if (!dialog.isShowing()) {
					dialog.show();
					MoreAppPrefs.setLastPopupAppId(context, app.getAppId());
					EventReporter.logPopupShown(context, this.app.getAppName());
					if (listener != null) {
						// Displaying the dialog is reported to the listener as a click.
						this.listener.onAdClicked();
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void destroy() {
		closed = true;
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		app = null;
		context = null;
		listener = null;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling a Dialog also dismisses it, and onDismiss reports the close.
	}

	private void notifyClosed() {
		if (listener != null)
			this.listener.onAdClosed();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		notifyClosed();

	}


}
