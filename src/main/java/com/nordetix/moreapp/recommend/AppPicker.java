package com.nordetix.moreapp.recommend;

import android.content.Context;

import com.nordetix.apps.bean.AndroidApp;

import java.util.List;

public class AppPicker
{
	/**
	 * 
	 * @param context
	 *            Context
	 * @param suggestId
	 *            The suggesting appId, will be checked if available
	 * @param appList
	 *            The App list to select
	 * @param filterIn
	 *            Whether to filter by state
	 * @param firstApp
	 *            The selected App will not be same as this App
	 * @return the picked App, or null if no App is available
	 */
	public static AndroidApp pickApp(Context context, int suggestId,
	        List<AndroidApp> appList, boolean filterIn, AndroidApp firstApp) {
		// appList must not be null.
		if (appList.size() <= 0) {
			return null;
		}
		int firstSelectIndex = -1;
		int useFirst = -1;
		int index = -1;
		// Returns the first available app after the suggested one, skipping firstApp. Otherwise it
		// returns the first available app that is not firstApp. Example: available [A, S, B] with
		// suggestId S gives B, while [A, S] gives A.
		for (int i = 0; i < appList.size(); i++) {
			AndroidApp a = appList.get(i);
			if (isAvailable(context, a, filterIn)) {
				if (a.getAppId() == suggestId) {
					firstSelectIndex = i;
				}
				if (isSameApp(a, firstApp)) {
					continue;
				} else if (useFirst == -1) {
					useFirst = i;
				}
				if (firstSelectIndex != -1 && i > firstSelectIndex) {
					index = i;
					break;
				}
			}
		}
		if (useFirst != -1) {
			return appList.get(index == -1 || index >= appList.size() ? useFirst
			        : index);
		} else {
			return null;
		}

	}

	private static boolean isAvailable(Context context, AndroidApp app,
	        boolean filterIn) {
		// Available means not installed and, when filterIn is set, also state 1001.
		return !AppUtils.isAppInstalled(context, app.getPackageName())
		        && (!filterIn || app.getState() == 1001);
	}

	private static boolean isSameApp(AndroidApp app, AndroidApp firstApp) {
		if (firstApp == null) {
			return false;
		} else {
			return app.equals(firstApp);
		}
	}
}
