/*
 * Static helpers for promoting and opening apps: reading the app's manifest meta-data, checking
 * whether packages are installed and their version codes, and opening store pages, URLs and
 * viewers with fallbacks. They also build themed dialogs, read network and Wi-Fi address state,
 * and provide day-comparison and MD5 helpers. openOrInstallApp and openUrlOrLaunchApp combine
 * isAppInstalled with either launchApp or a store or URL opener. The methods keep no per-call
 * state.
 */
package com.nordetix.moreapp.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.nordetix.apps.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class AppUtils {

	private final static List<String> ownAppPackages = new ArrayList<String>();
	
	
	static{
		ownAppPackages.add("com.androidloard.optimizemaster");
		ownAppPackages.add("com.powerapps.camera");
		ownAppPackages.add("com.nordetix.phototalk");
		ownAppPackages.add("com.androidlord.optimizationbox");
		ownAppPackages.add("com.androidlord.batterysave.international");
		ownAppPackages.add("com.androidlord.cacheclear");
		ownAppPackages.add("com.androidlord.applock.international");
		ownAppPackages.add("com.androidlord.barcodescanner");
		ownAppPackages.add("com.nordetix.watermark");
		ownAppPackages.add("com.nordetix.nocrop");
		ownAppPackages.add("com.nordetix.instamark");
	}
	
	/**
	 * NameNotFoundException is passed to the caller, and Bundle.getInt yields 0 when the rcad_id
	 * key is absent or is not an int.
	 */
	public static int getRcAdId(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData.getInt("rcad_id");
    }
	
	public static String getMetaDataString(Context context, String key)
    {
        String value = null;
        try
        {
            // Returns null when the package lookup fails or the key is absent.
            value = getAppMetaData(context, context.getPackageName())
                    .getString(key);
        } catch (NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return value;
    }

    private static Bundle getAppMetaData(Context context, String packageName)
            throws NameNotFoundException
    {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA);
        return applicationInfo.metaData;
    }

	public static String getMacAddress(Context context)
	{
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null)
		{
			// Returns null when the Wi-Fi service has no connection info.
			return wifiInfo.getMacAddress();
		}
		return null;
	}

	public static int getPackageVersionCode(Context context, String packageName)
	{
		PackageManager pm = context.getPackageManager();
		// 0 is the result for a package that is not installed, so callers can treat 0 as absent.
		int versionCode = 0;
		try
		{
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			versionCode = pi.versionCode;
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 打开market中的软件介绍页面。
	 * 
	 * @param context
	 * @param packageName
	 */
	public static void openMarketPage(Context context, String packageName,
			String utmSource)
	{
		StringBuilder url = new StringBuilder();
		url.append("market://details?id=").append(packageName);
		if (!TextUtils.isEmpty(utmSource))
		{
			url.append("&").append(utmSource);
		}
		Uri uri = Uri.parse(url.toString());
		try
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// If no app handles the market scheme, the same page opens as a web URL; this second
			// startActivity is not guarded.
			Intent it = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ packageName + "&" + utmSource));
			context.startActivity(it);
		}
	}

	/**
	 * 打开market中的软件介绍页面。
	 * 
	 * @param context
	 * @param packageName
	 */
	public static void openMarket(Context context, String packageName)
	{
		StringBuilder url = new StringBuilder();
		url.append("market://details?id=").append(packageName);
		Uri uri = Uri.parse(url.toString());
		try
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Intent it = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ packageName));
			context.startActivity(it);
		}
	}

	/**
	 * 
	 * @param context
	 * @param packageName
	 * @param utmSource
	 */
	public static void openOrInstallApp(Context context, String packageName, String utmSource)
	{
		if (isAppInstalled(context, packageName))
		{
			launchApp(context, packageName);
		}
		else
		{
			openMarketPage(context, packageName, utmSource);
		}
	}

	public static void launchApp(Context context, String packageName)
	{
		// The launch intent is null for a package that is missing or has no launcher activity, and
		// then nothing happens.
		Intent intent = context.getPackageManager()
				.getLaunchIntentForPackage(packageName);
		if (intent != null)
		{
			context.startActivity(intent);
		}
	}

	public static boolean isAppInstalled(Context context, String packageName)
	{
		boolean isInstalled = false;
		// A null or empty name counts as not installed, and any exception from either lookup also
		// yields false; both lookups must succeed to return true.
		if (TextUtils.isEmpty(packageName))
		{
			return isInstalled;
		}
		try
		{
			PackageManager packageManager = context.getPackageManager();
			packageManager.getApplicationInfo(packageName, 8192);
			packageManager.getPackageInfo(packageName, 1);
			isInstalled = true;
		}
		catch (Exception e)
		{
			isInstalled = false;
		}
		return isInstalled;
	}

	@SuppressLint("NewApi")
	public static AlertDialog.Builder createAlertDialogBuilder(Context context)
	{
		AlertDialog.Builder builder;
		// The two-argument themed constructor exists only from API 11, so older devices get an
		// unthemed builder; the lint suppression relies on this check.
		if (Build.VERSION.SDK_INT > 10)
		{
			builder = new AlertDialog.Builder(context,
					R.style.Theme_Dialog_Update);
		} else
		{
			builder = new AlertDialog.Builder(context);
		}
		return builder;
	}

	public static Dialog createCustomDialog(Context context)
	{
		Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Custom);
		return dialog;
	}
	
	public static boolean isSameDay(long time1, long time2) {
		// Compares whole days since the epoch in UTC, not in local time: 86,399,999 and 86,400,000
		// ms are 1 ms apart but fall on days 0 and 1, so the result is false.
		return (time1/(24*60*60*1000)) == (time2/(24*60*60*1000));
	}
	
	/**
	 * Unlike SystemUtil.getVersionCode, this throws when the package is not found instead of
	 * returning a fallback.
	 */
	public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

	public static String formatIpAddress(int ipAddress) {
		return (ipAddress >> 24 & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "."
				+ ((ipAddress >> 8) & 0xFF) + "." + (ipAddress & 0xFF);
	}
	
	
	/**
	 * Returns the Wi-Fi address as soon as any non-loopback IPv4 address starting with 192.168 is
	 * found, not that address itself; returns null if none is found or enumeration throws.
	 */
	public static String getLocalIp(Context context){
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// 如果不是回环地址
					if (!inetAddress.isLoopbackAddress()) {
						// 直接返回本地IP地址
						if (inetAddress instanceof Inet4Address && inetAddress.getHostAddress().toString().startsWith("192.168")) {
							return getWifiIpAddress(context);
						}
					}
				}
			}
		} catch (Exception e) {

		}
		return null;
	}
	
	public static String getWifiIpAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null) {
			// WifiInfo.getIpAddress holds the first octet in the low byte, so it is byte-reversed
			// for formatIpAddress: 0x0500A8C0 becomes 0xC0A80005, giving 192.168.0.5.
			return formatIpAddress(Integer.reverseBytes(wifiInfo.getIpAddress()));
		}
		return null;
	}
	
	public static String getWifiMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null) {
			return wifiInfo.getMacAddress();
		}
		return null;
	}
	
	public static String getLanguageCode(){
		String lang = Locale.getDefault().getLanguage();
		// Chinese with country CN gives zh; Chinese with any other country, such as SG or HK,
		// gives zh_TW; other languages are returned as the bare code, such as en.
		if(lang.equals(Locale.CHINESE.getLanguage())){
			String country =  Locale.getDefault().getCountry().toLowerCase();
			StringBuilder sb= new StringBuilder();
			sb.append(lang);
			if(!country.equals(Locale.CHINA.getCountry().toLowerCase())){
				sb.append("_").append("TW");
			}
			lang = sb.toString();
		}
		return lang;
	}
	
	public static boolean isNetworkConnected(Context context){
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the result is false.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if(networkInfo != null){
			return networkInfo.isConnected();
		}
		return false;
	}
	
	/**
	 * Hashes the platform-default-charset bytes into 32 lowercase hex characters; returns null
	 * only if MD5 is unavailable, and a null content throws.
	 */
	public static String md5(String content){
		String md5=null;
		try
        {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(content.getBytes());
            byte[] bResult=md.digest();
            StringBuffer stringBuffer=new StringBuffer("");
            int x;
            for(int i=0;i<bResult.length;i++)
            {
                x=bResult[i];
                if(x<0)
                {
                    // Turns the signed byte into 0..255, so byte -1 becomes 255, written as ff.
                    x+=256;
                }
                if(x<16)
                {
                    // Pads single-digit values, so 10 becomes 0a rather than a, keeping each byte
                    // at two characters.
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(x));
            }
            md5=stringBuffer.toString();

        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
		return md5;
	}
	
	/**
	 * 打开instagram的用户页面
	 * @param context
	 * @param userName instagram用户名
	 */
	public static void openInstagram(Context context, String userName)
	{
		// The _u path, pinned to the Instagram package, opens the profile in that app; if it is
		// not installed, the web profile opens in any handler, and a failure there is swallowed.
		String uri = "http://instagram.com/_u/" + userName;
		Intent instagram = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
		instagram.setPackage("com.instagram.android");
		try{
			context.startActivity(instagram);
		}catch (ActivityNotFoundException e) {
			Intent it  = new Intent(Intent.ACTION_VIEW);
			it.setData(Uri.parse("http://www.instagram.com/" + userName));
			try
			{
				context.startActivity(it);
			}
			catch (Exception e2)
			{
				e.printStackTrace();
			}
		}
	}
	
	public static void openUrl(Context context,String url){
		// A null or empty url does nothing, and a failed start is only logged.
		if(!TextUtils.isEmpty(url)){
			Intent it = new Intent(Intent.ACTION_VIEW);
			it.setData(Uri.parse(url));
			try
			{
				context.startActivity(it);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Tells where the image was saved and opens it in the device's image viewer; a failure to
	 * start the viewer is swallowed.
	 */
	public static void showSavedImage(Activity activity, Uri uri, String label) {
		// A null uri returns before any toast or intent.
		if (uri == null) {
			return;
		}
		Toast.makeText(activity, label + " " + uri.getPath(), Toast.LENGTH_LONG).show();
		Intent it = new Intent(Intent.ACTION_VIEW);
		it.setDataAndType(uri, "image/*");
		try
		{
			activity.startActivity(it);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void openUrlOrLaunchApp(Context context, String url, String packageName){
		// A null or empty packageName counts as not installed, so the URL is opened.
		if(isAppInstalled(context, packageName)){
			launchApp(context, packageName);
		}else{
			openUrl(context, url);
		}
	}
}
