/*
 * Base for per-placement ad display limits: subclasses persist an AdConfig2, count shows and
 * report a daily maximum, usually each in its own SharedPreferences file opened through getPrefs.
 * Instances are built reflectively by createStrategy, so a subclass needs a public no-argument
 * constructor to be created that way.
 */
package com.nordetix.ad.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class AdShowStrategy {

	/**
	 * Does nothing by default; FullScreenAdStrategy overrides it to switch which file it reads and
	 * writes.
	 */
	public void setPlacementId(Context context, String placementId) {

	}

	/**
	 * 保存广告配置
	 */
	public abstract void saveConfig(Context context, AdConfig2 config);

	/**
	 * 获取广告配置
	 * 
	 * @return 有明确配置的话返回相关配置，否则返回null
	 */
	public abstract AdConfig2 loadConfig(Context context);

	/**
	 * 获取今天已显示的数量
	 * 
	 * @return 返回今天已显示的数量
	 */
	public abstract int getShownToday(Context context);

	/**
	 * 获取最大显示数量
	 */
	public abstract int getMaxShowTimes(Context context);

	/**
	 * 增加广告显示记录
	 */
	public abstract void recordShow(Context context);

	public static final SharedPreferences getPrefs(Context context, String prefsName) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	/**
	 * Throws NoSuchMethodException when the class lacks a public no-argument constructor, and
	 * InvocationTargetException when that constructor itself throws.
	 */
	public static final AdShowStrategy createStrategy(Class<? extends AdShowStrategy> class1)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		Constructor<? extends AdShowStrategy> createMethod = class1.getConstructor();
		return createMethod.newInstance();
	}

}
