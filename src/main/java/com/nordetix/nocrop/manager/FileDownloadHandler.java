/*
 * Receives the callbacks for one file download started by DownloadManager and turns each into a
 * message on the manager's Handler, using the manager's what value. Each message carries an
 * MDownInfo with the task id, so the receiver can tell downloads apart. Progress, failure and
 * success each send a different code: 10000 with percent and byte counts, 10002 with nothing else,
 * and 10001 with the saved file's absolute path.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.bean.MDownInfo;

import java.io.File;

import org.apache.http.Header;

class FileDownloadHandler extends com.loopj.android.http.FileAsyncHttpResponseHandler {
	
	final DownloadManager manager;
	
	private String taskId;

	/**
	 * @param file
	 */
	public FileDownloadHandler(DownloadManager manager, File file, String taskId) {
		super(file);
		
		this.manager = manager;
		this.taskId = taskId;
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// Integer percent, truncated: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99. An
		// unknown length (0 or -1) gives 0.
		int progress = totalSize > 0 ? (int) (bytesWritten * 100L / totalSize) : 0;
		manager.handler.sendMessage(manager.handler.obtainMessage(
				manager.what, 
				new MDownInfo(taskId, 10000, progress, bytesWritten, totalSize)));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, File file) {
		manager.handler.sendMessage(manager.handler.obtainMessage(
				manager.what, 
				new MDownInfo(taskId, 10002)));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			File file) {
		// The task stays in the manager's map after this message; removeTask is the call that
		// drops it.
		manager.handler.sendMessage(manager.handler.obtainMessage(
				manager.what, 
				new MDownInfo(taskId, 10001, file.getAbsolutePath()
				)));
	}
}
