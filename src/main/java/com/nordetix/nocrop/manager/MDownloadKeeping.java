/*
 * In-memory registry of download state keyed by URL, shared through a lazily created singleton.
 * updateProgress creates an entry with its total size the first time a URL is seen and updates the
 * total after that. updateDownState changes only entries that already exist, so for any URL it has
 * an effect only after updateProgress.
 */
package com.nordetix.nocrop.manager;

import java.util.HashMap;

public class MDownloadKeeping {

	private static MDownloadKeeping instance;

	private HashMap<String, DownloadInfo> downloads;

	private MDownloadKeeping() {
		downloads = new HashMap<String, DownloadInfo>();
	}

	/**
	 * Unknown URLs are ignored, and the listener is not called for them. The listener receives the
	 * stored total rather than downloadsize.
	 */
	public void updateDownState(String url, DownMode downState, int downloadsize, DownloadProgressListener listener) {
		DownloadInfo info = downloads.get(url);
		if (info != null) {
			info.mode = downState;
			info.progress = downloadsize;
			if (listener != null)
				listener.onProgress(url, info.total);
		}
	}

	public void updateProgress(String url, int total) {
		DownloadInfo info = downloads.get(url);
		if (info != null)
			info.total = total;
		else
			downloads.put(url, new DownloadInfo(this, total));
	}

	public DownloadInfo getDownloadInfo(String url) {
		return downloads.get(url);
	}
	
	public void clear(){
		downloads.clear();
	}

	public static MDownloadKeeping getInstance() {
		if (instance == null) {
			instance = new MDownloadKeeping();
		}
		return instance;
	}

	public enum DownMode
	{
		UNDOWN, // 未下载
		DOWNING, // 下载中
		DOWNOK, // 下载完成
		DOWNFAIL // 下载错误
	}
}
