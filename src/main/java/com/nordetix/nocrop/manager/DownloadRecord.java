/*
 * Ties a request handle to the file path it writes, so DownloadManager can cancel it and delete
 * that file.
 */
package com.nordetix.nocrop.manager;

public class DownloadRecord {
	
	final DownloadManager manager;
	
	com.loopj.android.http.RequestHandle request;
	String filePath;
	
	public DownloadRecord(DownloadManager manager, com.loopj.android.http.RequestHandle request,
			String filePath) {
		this.manager = manager;
		this.request = request;
		this.filePath = filePath;
	}
}
