/*
 * Static helpers over one private preferences file, "appupdate". It holds a cached forced update,
 * one delay entry of versionCode and time, the last prompt time and the last server versionCode.
 * CheckUpdateTask and the dialog listeners share this state across launches.
 */
package com.nordetix.apps.update;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdatePreferences {
	
	/**
	 * 保存更新的信息，只有强制更新的时候会调用
	 * @param context
	 * @param newVersionInfo
	 */
	public static void saveUpdateInfo(final Context context, final UpdateInfo newVersionInfo) {
		context.getSharedPreferences("appupdate", Context.MODE_PRIVATE)
		.edit()
		.putString("desc", newVersionInfo.getDescription())
		.putInt("versioncode", newVersionInfo.getVersionCode())
		.putString("versionname", newVersionInfo.getVersionName())
		.commit();
	}

	/**
	 * 清除所有的信息（未提交）
	 * @param context
	 */
	public static void clearUpdateInfo(Context context) {
		context.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().clear();
	}

	/**
	 * 获取当前可以更新的版本信息，只有强制更新的时候会把更新信息保存下来
	 * @param context
	 * @return 缓存的更新信息，没有的话返回null
	 */
	public static UpdateInfo loadUpdateInfo(final Context context) {
		UpdateInfo info = null;
		final SharedPreferences preferences = context.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
		// -1 means no cached entry. A stored entry is reported as both newer and forced, because
		// saveUpdateInfo is reached only for forced updates.
		int versionCode = preferences.getInt("versioncode", -1);
		if (versionCode != -1) {
			final String desc = preferences.getString("desc", null);
			final String versionName = preferences.getString("versionname", null);
			info = new UpdateInfoImpl();
			info.setNewer(true);
			info.setForceUpdate(true);
			info.setVersionCode(versionCode);
			info.setVersionName(versionName);
			info.setDescription(desc);
		}
		return info;
	}

	/**
	 * 保存延时时间
	 * @param context
	 * @param versionCode
	 * @param time
	 */
	public static void saveDelay(Context context, final int versionCode, long time) {
		// Only one delay is kept; a later call for another version replaces the earlier entry.
		final SharedPreferences preferences = context.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
		preferences.edit()
				.putInt("delayversion", versionCode)
				.putLong("delaytime", time)
				.commit();
	}
	
	/**
	 * 获取延时时间，版本不一致的话延时没有任何作用，一个新的版本的延时时间设为无效
	 * 
	 * @param context
	 * @param version
	 * @return 上一次的延时时间
	 */
	public static long getDelayTime(final Context context, final int version) {
		long delayTime = -1;
		final SharedPreferences preferences = context.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
		int delayVersion = preferences.getInt("delayversion", -1);
		// A mismatch, including no saved version (-1), removes the stale pair and returns -1. E.g.
		// a delay saved for 7 queried for 8 removes the entry and returns -1.
		if (delayVersion != version) {
			preferences.edit().remove("delaytime").remove("delayversion").commit();
		} else {
			delayTime = preferences.getLong("delaytime", -1);
		}
		return delayTime;
	}
	
	/**
	 * 保存最后一次弹出更新提示的时间
	 * @param context
	 * @param time
	 */
	public static void saveLastAttentionTime(Context context, long time) {
		context.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putLong("lastattentiontime", time).commit();
	}
	
	/**
	 * 获取上一次弹出更新提示的时间
	 * @param context
	 * @return
	 */
	public static long getLastAttentionTime(Context context) {
		// 0 when no prompt has ever been saved.
		return context.getSharedPreferences("appupdate", Context.MODE_PRIVATE).getLong("lastattentiontime", 0);
	}
	
	/**
	 * 保存服务器上的版本号
	 * @param context
	 * @param newVersionCode
	 */
	public static void saveServiceVersion(final Context context, int newVersionCode) {
		// Called after every parsed server reply, whether or not the version is newer.
		context.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putInt("serviceversion", newVersionCode).commit();
	}
}
