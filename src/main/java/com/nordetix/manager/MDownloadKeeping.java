package com.nordetix.manager;

/**
 * Holds only the DownMode states. No transitions between them are defined here.
 */
public class MDownloadKeeping 
{
	/**
	 * 
	 * DOWNMODE 下载模式<br>
	 * UNDOWN,// 未下载<br>
	 * DOWNING,<br>
	 * DOWNOK,<br>
	 * DOWNFAIL<br>
	 */
	public static enum DownMode {
		UNDOWN,
		DOWNING,
		DOWNOK,
		DOWNFAIL
	}
}
