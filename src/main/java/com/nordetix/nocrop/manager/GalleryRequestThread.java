/*
 * Runs one background request on its own thread, chosen by request type, passing on the request
 * callback and font callback it was built with. The fetch call runs on this thread, not on the
 * caller's.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.callback.FontCallback;
import com.nordetix.nocrop.fontupdate.FontListFetcher;

/**
 * 后台请求线程
 * 
 */
class GalleryRequestThread extends Thread {

	final WatermarkGalleryManager manager;

	final int requestType;
	final RequestCallback callback;
	final FontCallback fontCallback;

	/**
	 * @param manager
	 * @param requestType
	 * @param callback
	 * @param fontCallback
	 */
	GalleryRequestThread(WatermarkGalleryManager manager, int requestType,
			RequestCallback callback, FontCallback fontCallback) {
		super();

		this.manager = manager;

		this.requestType = requestType;
		this.callback = callback;
		this.fontCallback = fontCallback;
	}

	@Override
	public void run() {
		// Only type 2 does any work; any other type ends the thread at once without calling either
		// callback.
		switch (requestType) {
		// 2: 字体列表请求
		case 2:
			FontListFetcher.getInstance().requestFonts(callback, fontCallback);
			break;

		default:
			break;
		}
	}
}
