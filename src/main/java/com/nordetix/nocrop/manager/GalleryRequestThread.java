package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.fontupdate.FontListFetcher;

/**
 * 后台请求线程
 * 
 */
class GalleryRequestThread extends Thread {

	final WatermarkGalleryManager manager;

	final int requestType;
	final RequestCallback callback;

	/**
	 * @param manager
	 * @param requestType
	 * @param callback
	 */
	GalleryRequestThread(WatermarkGalleryManager manager, int requestType,
			RequestCallback callback) {
		super();

		this.manager = manager;

		this.requestType = requestType;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Only type 2 starts a request. Any other type ends the thread without calling the
		// callback.
		switch (requestType) {
		// 2: 字体列表请求
		case 2:
			FontListFetcher.getInstance().requestFonts(callback);
			break;

		default:
			break;
		}
	}
}
