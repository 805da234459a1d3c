/*
 * A raw Comparator that casts both arguments to PackageInfo. Sorting anything else throws
 * ClassCastException, and newer packages come first.
 */
package com.nordetix.venus.util;

import android.content.pm.PackageInfo;

import java.util.Comparator;

public class PackageInfoComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		return compareByUpdateTime((PackageInfo) o1, (PackageInfo) o2);
	}

	public int compareByUpdateTime(PackageInfo o1, PackageInfo o2) {
		// 按更新时间倒序，直接比较避免long差值转int溢出
		if (o2.lastUpdateTime == o1.lastUpdateTime) {
			return 0;
		}
		return o2.lastUpdateTime > o1.lastUpdateTime ? 1 : -1;
	}

}
