/*
 * Deletes one file on its own thread so DownloadManager's cancel calls return without waiting on
 * disk; the delete result is ignored.
 */
package com.nordetix.nocrop.manager;

import java.io.File;

class FileDeleteThread extends Thread {
	
	final DownloadManager manager;
	final File file;
	
	/**
	 * @param manager
	 * @param file
	 */
	FileDeleteThread(DownloadManager manager, File file) {
		super();
		this.manager = manager;
		this.file = file;
	}



	@Override
	public void run() {
		file.delete();
	}
}
