package com.nordetix.venus.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiskCache {

	private static final FilenameFilter cacheFileFilter = new CacheFileFilter();

	private static final int INITIAL_CAPACITY = 32;
	private static final float LOAD_FACTOR = 0.75f;

	/** Default maximum number of entries in cache. */
	private final int maxEntries = 64;
	/** Default maximum size of cache in bytes. */
	private long maxSize = 5 * 1024 * 1024;

	/** Default compress format when put bitmap into cache. */
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	/** Default compress quality when put bitmap into cache. */
	private int compressQuality = 70;
	private final int maxDimension = 4096;

	/** Entries in cache, kept in access order. */
	private final Map<String, String> entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));

	private int hitCount = 0;
	private int missCount = 0;

	/** Directory where the cached files reside. */
	private final File directory;
	
	/**
	 * maxSize overrides the 5 MiB default.
	 */
	private DiskCache(File dir, long maxSize) {
		this.directory = dir;
		this.maxSize = maxSize;
	}
	
	/**
	 * mkdir creates only the last directory level. Returns null when the directory still does not
	 * exist or cannot be written.
	 */
	public static DiskCache open(Context context, File directory, long maxSize) {
		if (!directory.exists()) {
			directory.mkdir();
		}
		return directory.isDirectory() && directory.canWrite() ? new DiskCache(directory, maxSize) : null;
	}
	
	/**
	 * Resolves inside the app cache directory, not this cache's own directory. The key is used
	 * unchanged as the file name.
	 */
	public static File getCacheFile(Context context, String cacheKey) {
		String path = context.getCacheDir().getPath();
		return new File(path + File.separator + cacheKey);
	}
	
}
