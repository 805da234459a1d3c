/*
 * Gathers device, locale and package facts from Android system services, and builds a rate-the-app
 * dialog. The screen-size helpers feed both the version string and the preferred image size. The
 * first-start check and the dialog's negative button keep flags in the "prefs" SharedPreferences
 * file through SharedPrefsUtils. The positive button hands the app's package name to the market
 * helper.
 */
package com.nordetix.venus.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.view.Display;
import android.view.WindowManager;

import com.nordetix.venus.R;

import java.io.File;
import java.util.Locale;

public class DeviceUtils {

	public static boolean isExternalStorageMounted() {
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	public static int getScreenWidth(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		return display.getWidth();
	}

	public static int getScreenHeight(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		return display.getHeight();
	}

	/**
	 * 得到语言
	 * 
	 * @return
	 */
	public static String getLanguage2() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 得到地区
	 * 
	 * @return
	 */
	public static String getCountry2() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * 判断某个包是否已经安装了
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		boolean res = false;
		PackageManager mPackageManager = context.getPackageManager();
		try {
			// Only whether the lookup succeeds matters: the returned PackageInfo is dropped, and
			// NameNotFoundException means not installed.
			mPackageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			res = true;
		} catch (PackageManager.NameNotFoundException e) {
			res = false;
		}
		return res;
	}

	/**
	 * 获取app的版本信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getAppVersionInfo(Context context) {
		String res = "";
		try {
			// Fields are joined with "+" and the screen size is written as width*height, e.g.
			// "1.0+X1+28+720*1280+en". If the app's own package cannot be found, the empty string
			// is returned.
			String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "+";
			String device = android.os.Build.MODEL + "+";
			String systemVersion = android.os.Build.VERSION.SDK_INT + "+";
			String deviceSize = getScreenWidth(context) + "*" + getScreenHeight(context) + "+";
			String r = context.getResources().getConfiguration().locale.getLanguage();
			String language = r + "";
			res = versionName + device + systemVersion + deviceSize + language;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return res;
	}

	public static boolean isExternalStorageAvailable() {
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * @return size in bytes
	 */
	public static long getAvailableExternalStorageSize() {
		long res = 0;
		if (isExternalStorageAvailable()) {
			File externalStorageDir = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(externalStorageDir.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			long availableBlocks = stat.getAvailableBlocks();
			// Free bytes are available blocks times block size, both long, so large volumes don't
			// overflow int. The result is 0 whenever external storage isn't mounted.
			res = availableBlocks * blockSize;
		} else {
			res = 0;
		}
		return res;
	}
	
	/**
	 * Returns the builder without showing it, so the caller must call show().
	 * PositiveClickListener and NegativeClickListener handle the two buttons.
	 */
	public static AlertDialog.Builder buildRateDialog(final Context context){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.rate_venus);
		builder.setMessage(context.getString(R.string.rate_venus_tips));
		
		builder.setPositiveButton(R.string.rate_ok,new PositiveClickListener(context));
		
		builder.setNegativeButton(R.string.rate_cancel, new NegativeClickListener(context));
		return builder;
	}
	
	
	/**
	 * Returns false on the very first call, which also stores first_start as true, and true on
	 * every later call.
	 */
	public static boolean checkFirstStart(Context context){
		boolean flag = false;
		if (!SharedPrefsUtils.getBoolean(context, "prefs", "first_start",false)) {
			SharedPrefsUtils.putBoolean(context, "prefs", "first_start", true);
		}else{
			flag = true;
		}
		return flag;
	}
	
	/* 首选的尺寸的采集图片 */
	public static int getPreferredImageSize(Context c) {
		// Widths of 720 and above fall through the empty branches to 2048. Widths from 480 to 719
		// give 800, and narrower screens give 640.
		final int width = DeviceUtils.getScreenWidth(c);
		if(width>=1080){
			
		}else if(width>=720){
			
		}else if(width>=480){
			return 800;
		}else{
			return 640;
		}
		return 2048;
	}

}
