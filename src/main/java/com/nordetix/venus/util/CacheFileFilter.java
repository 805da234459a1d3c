/*
 * Accepts only file names starting with the "cache_" prefix; the directory argument is ignored.
 */
package com.nordetix.venus.util;

import java.io.File;
import java.io.FilenameFilter;

final class CacheFileFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String filename) {
		return filename.startsWith("cache_");
	}

}
