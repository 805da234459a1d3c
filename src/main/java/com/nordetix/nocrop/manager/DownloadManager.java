/*
 * Starts HTTP file downloads through one AsyncHttpClient and tracks each one by a random UUID task
 * id in a map of DownloadRecord entries. startDownload prepares the target file and starts the
 * request with a FileDownloadHandler. That handler reports back through the manager's handler and
 * what code. startDownload then stores the request handle and path under the task id. Cancelling
 * removes the record, cancels its request and deletes the file on a FileDeleteThread.
 */
package com.nordetix.nocrop.manager;

import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class DownloadManager {
	
	Handler handler;
	int what;
	
	private com.loopj.android.http.AsyncHttpClient httpClient;
	private HashMap<String, DownloadRecord> taskMap;
	
	public DownloadManager(Handler handler, int what) {
		this.handler = handler;
		this.what = what;
		
		httpClient = new com.loopj.android.http.AsyncHttpClient();
		taskMap = new HashMap<String, DownloadRecord>();
	}
	
	public String startDownload(String url, String path) {
		File file = new File(path);
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		
		try {
			file.createNewFile();
		} catch (IOException e) {
			// createNewFile returns false rather than throwing when the file already exists, so an
			// existing file is reused and only an I/O error ends here with null.
			return null;
		}
		
		String taskId = newUuid().toString();
		com.loopj.android.http.RequestHandle request = httpClient.get(url, new FileDownloadHandler(this, file, taskId));
		taskMap.put(taskId, new DownloadRecord(this, request, path));
		
		return taskId;
	}

	/**
	 * @param taskId
	 * @return
	 */
	public boolean cancelDownload(String taskId) {
		// Removing before cancelling means a second cancel of the same id finds nothing and
		// returns false; the true flag lets the cancel interrupt a request already running.
		DownloadRecord record = taskMap.remove(taskId);
					
		if (record != null) {
			record.request.cancel(true);
			
			deleteFileAsync(new File(record.filePath));
			
			return true;
		}
				
		return false;
	}
	
	public void cancelAll() {
		DownloadRecord record;
		for (Iterator<String> iterator = taskMap.keySet().iterator(); iterator.hasNext();) {
			String key = iterator.next();
			record = taskMap.get(key);
			if (record != null) {
				record.request.cancel(true);
				
				deleteFileAsync(new File(record.filePath));
			}
			
			// Removing through the iterator, not the map, avoids a ConcurrentModificationException
			// while the key set is being walked.
			iterator.remove();
		}
	}
	
	public void deleteFileAsync(File file) {
		new FileDeleteThread(this, file).start();
	}
	
	/**
	 * @return
	 */
	public boolean hasTasks() {
		return !taskMap.isEmpty();
	}

	private UUID newUuid() {
		return UUID.randomUUID();
	}
	
	public boolean containsTask(String taskId) {
		return taskMap.containsKey(taskId);
	}

	/**
	 * @param taskId
	 * @return 
	 */
	public DownloadRecord removeTask(String taskId) {
		return taskMap.remove(taskId);
	}
}
