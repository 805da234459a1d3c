/*
 * Checks a server for a newer version of the app and prompts the user. The constructor reads the
 * installed versionCode and at once shows a cached forced update if one is stored and is newer.
 * execute then posts a JSON request in the background and parses the reply into an UpdateInfo. On
 * the UI thread it records the server version, notifies the callback and shows a dialog according
 * to the mode. The dialogShown flag limits each task to one dialog, so a cached forced prompt
 * suppresses a later one.
 */
package com.nordetix.apps.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nordetix.apps.R;
import com.nordetix.moreapp.recommend.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdateTask extends AsyncTask<Void, Void, UpdateInfo> {

	/**
	 * Package-private because the dialog listeners use it to open the market and to finish the
	 * app.
	 */
	Activity activity;
	private UpdateCheckMode mode;

	private boolean dialogShown = false;
	/**
	 * When null, onPreExecute and notifyListener send no notifications.
	 */
	private UpdateCheckCallback callback;

	/**
	 * Installed versionCode, or 0 if the package lookup fails; compared with cached and server
	 * versionCodes.
	 */
	private int currentVersion;
	/**
	 * When this view or forceDialogView is null, the matching prompt is a standard alert dialog
	 * rather than the custom layout.
	 */
	private View optionalDialogView;

	private View forceDialogView;

	public CheckUpdateTask(final Activity activity, UpdateCheckMode mode) {
		init(activity, mode);
	};

	/**
	 * currentVersion and mode must be set before checkCachedUpdate runs, because it compares
	 * versions and showUpdateDialog reads mode.
	 */
	private void init(final Activity activity, UpdateCheckMode mode) {
		this.activity = activity;
		this.currentVersion = getCurrentVersionCode(activity);
		this.mode = mode;
		checkCachedUpdate();
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (callback != null)
			callback.onCheckStart();
	}

	/**
	 * Runs in the constructor on the calling thread. Example: installed 5 and cached 7 shows the
	 * forced dialog; cached 5, or no entry, calls clearUpdateInfo instead.
	 */
	private void checkCachedUpdate() {
		// 先检查本地是否有缓存的更新信息
		final UpdateInfo newVersionInfo = UpdatePreferences.loadUpdateInfo(activity);
		if (newVersionInfo != null && currentVersion < newVersionInfo.getVersionCode()) {
			// 本地有缓存的信息并且本地版本小于缓存的版本
			// 弹出更新对话框
			showUpdateDialog(newVersionInfo);
		} else {
			UpdatePreferences.clearUpdateInfo(activity);
		}
	}

	private int getCurrentVersionCode(final Context context) {
		int version = 0;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	@Override
	protected UpdateInfo doInBackground(Void... arg0) {
		final BasicHttpParams params = new BasicHttpParams();
		// Connect and read timeouts are each 10 seconds.
		HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
		HttpConnectionParams.setSoTimeout(params, 10 * 1000);
		final DefaultHttpClient client = new DefaultHttpClient(params);
		// As Android's own DefaultHttpClient does, route through the system's proxy setting.
		client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), java.net.ProxySelector.getDefault()));
		HttpPost post = new HttpPost("http://api.example/pbweb/app/getAppConfig.do");
		try {
			post.setEntity(new StringEntity(buildRequestJson(), "UTF-8"));
			HttpResponse response = client.execute(post);
			// Only status 200 is parsed; any other status, an I/O error or malformed JSON yields
			// null, which onPostExecute treats as a failed check.
			if (response.getStatusLine().getStatusCode() == 200) {
				InputStream is = response.getEntity().getContent();
				String json = readStream(is);
				Log.e("moreapp", json);
				return parseUpdateInfo(json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including after the return inside the try.
			client.getConnectionManager().shutdown();
		}
		return null;
	}

	@Override
	protected void onPostExecute(UpdateInfo newVersionInfo) {
		super.onPostExecute(newVersionInfo);
		// Stored after every parsed reply, even when the server version is not newer.
		if (newVersionInfo != null)
			UpdatePreferences.saveServiceVersion(activity, newVersionInfo.getVersionCode());
		notifyListener(newVersionInfo);
		if (mode == UpdateCheckMode.AUTO) {
			if (shouldAutoPrompt(newVersionInfo)) {
				showUpdateDialog(newVersionInfo);
			}
		} else if (mode == UpdateCheckMode.HAND) {
			if (hasUpdate(newVersionInfo)) {
				showUpdateDialog(newVersionInfo);
			}
		}
	}

	/**
	 * Exactly one result callback: null gives onCheckFailed, a newer version gives onUpdateFound,
	 * anything else gives onNoUpdate.
	 */
	private void notifyListener(UpdateInfo newVersionInfo) {
		if (callback == null)
			return;
		if (newVersionInfo == null) {
			callback.onCheckFailed();
		} else {
			if (hasUpdate(newVersionInfo)) {
				callback.onUpdateFound(newVersionInfo);
			} else {
				callback.onNoUpdate();
			}
		}
	}

	private boolean hasUpdate(UpdateInfo newVersionInfo) {
		return newVersionInfo == null ? false : newVersionInfo.isNewer();
	}

	private void showUpdateDialog(final UpdateInfo newVersionInfo) {
		// dialogShown is set even when the once-a-day check then suppresses the optional prompt,
		// so the task shows nothing later.
		if (dialogShown == false) {
			dialogShown = true;
			if (newVersionInfo.isForceUpdate()) {
				// Caching a forced update makes each later construction show it again until the
				// installed versionCode reaches it.
				UpdatePreferences.saveUpdateInfo(activity, newVersionInfo);
				showForceUpdateDialog(newVersionInfo);
			} else {
				// 不是强制更新的话，先检测今天是否已经提示过
				// 如果模式是主动检测更新，则不判断是否已经提示过
				if (mode == UpdateCheckMode.HAND || !AppUtils.isSameDay(System.currentTimeMillis(), UpdatePreferences.getLastAttentionTime(activity))) {
					showAttentionDialog(newVersionInfo);
				}
			}
		}
	}

	private void showAttentionDialog(final UpdateInfo newVersionInfo) {
		Dialog dialog;
		if (optionalDialogView == null) {
			final UpdateDialogClickListener clickListener = new UpdateDialogClickListener(this, activity, newVersionInfo.getVersionCode());
			dialog = AppUtils
					.createAlertDialogBuilder(activity)
					.setMessage(newVersionInfo.getDescription())
					.setTitle(activity.getString(R.string.update_dialog_title))
					.setNegativeButton(R.string.attention_later, clickListener)
					.setPositiveButton(R.string.update_now,	clickListener)
					.create();
		} else {
			dialog = createDialog();
			dialog.setContentView(optionalDialogView);
			bindDialogView(optionalDialogView, newVersionInfo, dialog);
		}
		// Non-cancelable, so only a button closes the prompt; the saved time feeds the once-a-day
		// check in showUpdateDialog.
		dialog.setCancelable(false);
		dialog.show();
		UpdatePreferences.saveLastAttentionTime(activity, System.currentTimeMillis());
	}

	/**
	 * 检查是否应该自动弹出更新对话框
	 */
	private boolean shouldAutoPrompt(final UpdateInfo newVersionInfo) {
		// Short-circuiting means isDelayed, which may edit preferences, runs only for a newer
		// version.
		return newVersionInfo != null //有更新的版本
				&& newVersionInfo.isNewer() 
				&& !isDelayed(newVersionInfo) //没有被延时
				&& activity != null && !activity.isFinishing(); //activity没有 finishing
	}

	/**
	 * 检查该更新的检测是否被延时了
	 */
	private boolean isDelayed(final UpdateInfo newVersionInfo) {
		final long delayTime = UpdatePreferences.getDelayTime(activity,
				newVersionInfo.getVersionCode());
		final long now = System.currentTimeMillis();
		// getDelayTime returns -1 when no delay is saved for this version, so the difference is
		// huge and the result is false. The window is 3 days, 259,200,000 ms, which fits in an
		// int.
		return now - delayTime < 1000 * 60 * 60 * 24 * 3;
	}

	/**
	 * Needs appConfig with serverVersion, verText, versionCode and isUpdate; a missing key throws
	 * JSONException, which doInBackground catches. isUpdate equal to 1 means forced; e.g. server
	 * 12 against installed 10 gives newer true.
	 */
	private UpdateInfo parseUpdateInfo(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		JSONObject appConfig = root.getJSONObject("appConfig");
		String versionName = appConfig.getString("serverVersion");
		String description = appConfig.getString("verText");
		int versionCode = appConfig.getInt("versionCode");
		boolean isForceUpdate = appConfig.getInt("isUpdate") == 1;
		boolean isNewer = versionCode > currentVersion;
		UpdateInfo newVersionInfo = new UpdateInfoImpl();
		newVersionInfo.setForceUpdate(isForceUpdate);
		newVersionInfo.setNewer(isNewer);
		newVersionInfo.setDescription(description);
		newVersionInfo.setVersionCode(versionCode);
		newVersionInfo.setVersionName(versionName);
		return newVersionInfo;
	}

	/**
	 * The body holds the default locale's language code, the AppUtils.getRcAdId value as appId and
	 * the AppUtils.getMacAddress value as deviceId.
	 */
	private String buildRequestJson() throws PackageManager.NameNotFoundException, JSONException {
		JSONObject result = new JSONObject();
		result.put("language", Locale.getDefault().getLanguage());
		result.put("appId", AppUtils.getRcAdId(activity));
		result.put("deviceId", AppUtils.getMacAddress(activity));
		Log.e("moreapp", result.toString());
		return result.toString();
	}

	/**
	 * Reads the whole body in 1 KB chunks and closes the stream; ByteArrayOutputStream.toString
	 * decodes with the platform default charset.
	 */
	private String readStream(final InputStream is) throws IOException {
		byte[] buffer = new byte[1024];
		int length;
		ByteArrayOutputStream builder = new ByteArrayOutputStream();
		while ((length = is.read(buffer)) != -1) {
			builder.write(buffer, 0, length);
		}
		is.close();
		return builder.toString();
	}

	/**
	 * Only an update-now action is offered, and Back finishes the activity, so the user must
	 * update or leave the app.
	 */
	private void showForceUpdateDialog(UpdateInfo newVersionInfo) {
		Dialog dialog;
		if (forceDialogView == null) {
			dialog = AppUtils
					.createAlertDialogBuilder(activity)
					.setMessage(newVersionInfo.getDescription())
					.setTitle(activity.getString(R.string.update_dialog_title))
					.setPositiveButton(R.string.update_now,	new UpdateNowClickListener(this))
					.create();
		} else {
			dialog = createDialog();
			dialog.setContentView(forceDialogView);
			bindDialogView(forceDialogView, newVersionInfo, dialog);
		}
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new BackKeyListener(this));
		dialog.show();
	}

	/**
	 * The title and description views are optional in the layout, but both button ids must exist
	 * because their lookups are used without null checks.
	 */
	private void bindDialogView(View dialogView, final UpdateInfo newVersionInfo, Dialog dialog) {
		View rightNow, nextTime;
		TextView title = (TextView) dialogView.findViewById(R.id.textview_rc_update_title);
		if (title != null)
			title.setText(newVersionInfo.getVersionName());
		TextView desc = (TextView) dialogView.findViewById(R.id.textview_rc_update_desc);
		if (desc != null)
			desc.setText(newVersionInfo.getDescription());
		ButtonClickListener clickListener = new ButtonClickListener(this, newVersionInfo, dialog);
		rightNow = dialogView.findViewById(R.id.button_rc_update_rightnow);
		rightNow.setOnClickListener(clickListener);
		nextTime = dialogView.findViewById(R.id.button_rc_update_nexttime);
		nextTime.setOnClickListener(clickListener);
	}

	/**
	 * Sets the private mShowing field, found on the dialog's superclass, to false, so the click
	 * that triggered this does not close the forced-update alert. Failures are printed and
	 * otherwise ignored.
	 */
	public static void clearDialogShowing(DialogInterface dialog) {
		try {
			Class<?> superclass = dialog.getClass().getSuperclass();
			Field declaredField = superclass.getDeclaredField("mShowing");
			declaredField.setAccessible(true);
			declaredField.set(dialog, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Dialog createDialog() {
		return AppUtils.createCustomDialog(activity);
	}

}
