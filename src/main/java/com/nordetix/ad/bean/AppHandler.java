/*
 * Applies a fetch result on the handler's thread. A non-null app is stored in the owner and
 * reported as loaded, and null is reported as failure code 0. Nothing is done once the owner is
 * closed.
 */
package com.nordetix.ad.bean;

import android.os.Handler;
import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;

class AppHandler extends Handler {
	final AppDialogAd owner;

	AppHandler(AppDialogAd owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000 && !owner.closed) {
			AndroidApp result = (AndroidApp) msg.obj;
			if (result != null) {
				owner.app = result;
				if (owner.listener != null) {
					owner.listener.onAdLoaded();
				}
			} else if (owner.listener != null) {
				owner.listener.onAdFailed(0);
			}
		}
	};
}
