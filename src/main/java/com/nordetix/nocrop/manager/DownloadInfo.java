/*
 * Holds one download's mode, starting at UNDOWN, its progress from 0 and the total passed in by
 * the caller.
 */
package com.nordetix.nocrop.manager;

public class DownloadInfo {
	
	final MDownloadKeeping keeping;

	/**
	 * 下载模式
	 */
	public MDownloadKeeping.DownMode mode;

	public int progress;

	public int total;
	
	public DownloadInfo(MDownloadKeeping keeping, int total) {
		this.keeping = keeping;
		mode = MDownloadKeeping.DownMode.UNDOWN;
		progress = 0;
		this.total = total;
	}
}
