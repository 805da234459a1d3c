/*
 * Background thread for AppDialogAd that fetches the popup app from AppRepository and posts it, or
 * null if the fetch throws, to the owner's handler as message 10000, unless the owner has been
 * destroyed meanwhile.
 */
package com.nordetix.ad.bean;

import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.data.AppRepository;

class AppFetchThread extends Thread{

	final AppDialogAd owner;

	AppFetchThread(AppDialogAd owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		super.run();
		AndroidApp result = null;
		try {
			result = AppRepository.getPopupApp(owner.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!owner.closed) {
			Message message = owner.handler.obtainMessage();
			message.what = 10000;
			message.obj = result;
			owner.handler.sendMessage(message);
		}
	}

	public void startFetching() {
		start();
	}
}
