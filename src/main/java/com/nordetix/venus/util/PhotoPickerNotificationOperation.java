/*
 * Supplies the hooks RCGcmInappOperation asks for. There is no intent for new material. The active
 * case gets a launcher-style intent that opens FlashActivity. The icon is the app launcher
 * drawable.
 */
package com.nordetix.venus.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.RCGcmInappOperation;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.FlashActivity;

public class PhotoPickerNotificationOperation implements RCGcmInappOperation {

	@Override
	public PendingIntent getIntentNewMaterial(Context context) {
		// Always returns null, so this case gets no PendingIntent.
		return null;
	}

	@Override
	public PendingIntent getIntentActive(Context context) {

		Intent notificationIntent = new Intent();
		notificationIntent.setAction(Intent.ACTION_MAIN);

		notificationIntent.setClass(context, FlashActivity.class);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// NEW_TASK is needed because the intent may be started from a non-Activity context.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Request code 0 and only the immutable flag (required from SDK 31), so an existing equal
		// PendingIntent is returned unchanged.
		PendingIntent contentItent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

		return contentItent;

	}

	@Override
	public int getIconDrawableId() {
		return R.drawable.ic_launcher_venus;
	}
}
