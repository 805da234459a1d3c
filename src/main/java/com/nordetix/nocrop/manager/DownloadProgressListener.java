package com.nordetix.nocrop.manager;

/**
 * Receives progress updates keyed by a task id string.
 */
public interface DownloadProgressListener {
	
	/**
	 * 下载进度
	 * @param taskId
	 * @param progress
	 */
	void onProgress(String taskId, int progress);
}
