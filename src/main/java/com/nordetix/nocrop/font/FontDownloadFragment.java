/*
 * Shows the downloadable font gallery and drives each font's download. FontGalleryManager delivers
 * font lists through the FontListCallback methods, which post their UI work to the activity.
 * Download events flow through DownloadHandler, which calls back into applyDownloadedFont,
 * onDownloadDone and onDownloadFailed. Per-font state lives in MDownloadKeeping keyed by font id,
 * while tasks maps each download's saved path to its FontDownloadTask. The instance is retained
 * across configuration changes, and the emptyShown and loadingShown flags let a rebuilt view
 * restore whichever notice was visible.
 */
package com.nordetix.nocrop.font;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.nocrop.R;
import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.MDownInfo;
import com.nordetix.nocrop.callback.FontListCallback;
import com.nordetix.nocrop.manager.DownloadInfo;
import com.nordetix.nocrop.manager.DownloadManager;
import com.nordetix.nocrop.manager.DownloadProgressListener;
import com.nordetix.nocrop.manager.FontGalleryManager;
import com.nordetix.nocrop.manager.FontManager2;
import com.nordetix.nocrop.manager.ImageLoadManager;
import com.nordetix.nocrop.manager.MDownloadKeeping;
import com.nordetix.nocrop.manager.MDownloadKeeping.DownMode;
import com.nordetix.nocrop.widget.ProgressHelper;
import com.nordetix.venus.util.Md5Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FontDownloadFragment extends BaseFragment implements FontListCallback {
	FontListAdapter adapter;
	ArrayList<FontBean> fonts = new ArrayList<FontBean>();

	DownloadManager downloader;
	private GridView gridView;
	/**
	 * Keyed by the path returned from DownloadManager.startDownload. Entries are added in
	 * FontDownloadTask.start and removed on done, failure or cancelAll.
	 */
	Map<String, FontDownloadTask> tasks = new HashMap<String, FontDownloadTask>();
	/**
	 * Set in onCreate and cleared after the first load, so a retained instance does not reload
	 * when its view is rebuilt.
	 */
	private boolean needsLoad = false;
	private AlertDialog confirmDialog;

	/**
	 * Whether the empty notice in loadingLayout is showing, so onCreateView can restore it.
	 */
	boolean emptyShown = false;
	/**
	 * Whether the error layout is showing; ShowEmptyRunnable sets it and UpdateFontsRunnable
	 * clears it.
	 */
	boolean loadingShown = false;

	ProgressHelper progressHelper = new ProgressHelper();
	Handler handler = new DownloadHandler(this);

	DownloadProgressListener downloadListener = new FontProgressListener(this);

	/**
	 * Checks the downloaded file's MD5 against the font's expected value. Only on a match does it
	 * mark the font downloaded and text-enabled with status 0, the file path and the current time.
	 * It then passes the font to FontManager2.deleteFont and returns true. A mismatch leaves the
	 * font untouched and returns false.
	 */
	boolean applyDownloadedFont(FontBean font, MDownInfo info) {
		boolean result = false;
		String md5 = Md5Utils.getFileMd5(info.filePath);
		if (font.getMd5().equals(md5)) {
			font.setDownload(true);
			font.setDownloadTime(System.currentTimeMillis());
			font.setTextFont(true);
			font.setStatus(0);
			font.setFilePath(info.filePath);
			FontManager2.getInstance().deleteFont(font);
			result = true;
		}
		return result;
	}

	/**
	 * Drops the task from tasks and stores DOWNOK at 100 so the font's cell shows the use button.
	 * It then asks FontActivity to apply the font to the second tab.
	 */
	void onDownloadDone(FontDownloadTask curTask) {
		curTask.removeTask();
		String downloadKey = String.valueOf(curTask.font.getId());
		MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.DOWNOK, 100, downloadListener);
		((FontActivity) this.activity).applyFontToSecondTab(curTask.font);
	}

	/**
	 * Drops the task and stores DOWNFAIL with zero progress, which refreshItem draws as the
	 * download button again. The toast appears only when shouldNotify is true.
	 */
	protected void onDownloadFailed(FontDownloadTask task, boolean shouldNotify) {
		task.removeTask();
		String downloadKey = String.valueOf(task.font.getId());
		MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.DOWNFAIL, 0, downloadListener);
		if (shouldNotify) {
			Toast.makeText(this.activity, getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT)
					.show();
		}
	}
	
	/**
	 * Busy while the downloader holds any task.
	 */
	public boolean isBusy() {
		return downloader.hasTasks();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((FontActivity) this.activity).putFragment(0, this);
		FontGalleryManager.getInstance().addListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps downloader, tasks and fonts alive across configuration
		// changes.
		setRetainInstance(true);
		needsLoad = true;
		// This manager's download events arrive on handler.
		downloader = new DownloadManager(handler, 1);
		adapter = new FontListAdapter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.font_download_fragment, container, false);
		bindErrorViews(view);
		bindLoadingView(view);
		((TextView) loadingLayout.findViewById(R.id.loading_text)).setText(getString(R.string.gallery_empty_notice));
		// Restore whichever notice was showing before the view was rebuilt.
		if (loadingShown) {
			errorLayout.setVisibility(View.VISIBLE);
		}
		if (emptyShown) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
		gridView = (GridView) view.findViewById(R.id.template_gird);
		gridView.setAdapter(adapter);
		// Image loading pauses during a fling but not during a normal scroll.
		gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoadManager.getInstance().getImageLoader(), false, true));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (this.needsLoad) {
			loadFonts();
			this.needsLoad = false;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		FontGalleryManager.getInstance().removeListener(this);
	}

	/**
	 * Shows the progress dialog, then asks FontGalleryManager to refresh, with the result arriving
	 * through the callbacks. When offline it reports failure at once instead.
	 */
	private void loadFonts() {
		progressHelper.showDialog(activity, true);
		if (isConnected()) {
			FontGalleryManager.getInstance().refresh();
		} else {
			onLoadFailed();
		}
	}

	@Override
	public void onFontsLoaded(ArrayList<FontBean> fonts) {
		updateFonts(fonts);
		activity.runOnUiThread(new FontsLoadedRunnable(this));
	}

	@Override
	public void onLoadFailed() {
		this.activity.runOnUiThread(new ShowEmptyRunnable(this));
	}

	@Override
	public void onFontsUpdated(ArrayList<FontBean> fonts) {
		updateFonts(fonts);
		activity.runOnUiThread(new FontsUpdatedRunnable(this));
	}

	@Override
	protected void onRetry() {
		loadFonts();
	}

	private void updateFonts(ArrayList<FontBean> fonts) {
		activity.runOnUiThread(new UpdateFontsRunnable(this, fonts));
	}

	/**
	 * Scans tasks for the first one whose font id matches; returns null when none does.
	 */
	FontDownloadTask findTask(int id) {
		FontDownloadTask task = null;
		for (String path : tasks.keySet()) {
			task = tasks.get(path);
			if (task.font.getId() == id) {
				return task;
			}
		}
		return null;
	}

	/**
	 * Redraws only the cell for index, and only when it is on screen. With visible positions 4 to
	 * 9, index 6 maps to child 2, index 11 fails the first test and index 2 gives -2 and is
	 * skipped. Buttons follow the font's MDownloadKeeping state. No state, UNDOWN or DOWNFAIL
	 * shows download; DOWNING shows cancel and the progress bar; DOWNOK shows use.
	 */
	void refreshItem(int index) {
		int visiblePosfirst = gridView.getFirstVisiblePosition();
		int visiblePosLast = gridView.getLastVisiblePosition();
		System.out.println("visiblePosfirst:"+visiblePosfirst+",visiblePosLast:"+visiblePosLast+",index:"+index);
		if ((index - visiblePosLast) <= 0) {
			int position = index - visiblePosfirst;
			if (position >= 0) {
				View view = gridView.getChildAt(position);
				ViewHolder holder = (ViewHolder) view.getTag();
				FontBean font = this.fonts.get(index);
				String downloadKey = String.valueOf(font.getId());
				DownloadInfo downInfo = MDownloadKeeping.getInstance().getDownloadInfo(downloadKey);
				if (downInfo == null || downInfo.mode == DownMode.UNDOWN
						|| downInfo.mode == DownMode.DOWNFAIL) {
					holder.downloadButton.setVisibility(View.VISIBLE);
					holder.cancelButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.GONE);
				} else if (downInfo.mode == DownMode.DOWNING) {
					holder.downloadButton.setVisibility(View.GONE);
					holder.cancelButton.setVisibility(View.VISIBLE);
					holder.useButton.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.progressBar.setProgress(downInfo.progress);
				} else if (downInfo.mode == DownMode.DOWNOK) {
					holder.downloadButton.setVisibility(View.GONE);
					holder.cancelButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.VISIBLE);
					holder.progressBar.setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * Builds the cancel-all confirmation once and reuses it. It shows the dialog only when it is
	 * not already on screen, so repeated calls never stack dialogs.
	 */
	public void showDeleteDialog() {
		String message = getString(R.string.cancel_task_msg);
		String ok = getString(R.string.ok);
		String cancel = getString(R.string.cancel);
		if (confirmDialog == null) {
			confirmDialog = new AlertDialog.Builder(this.activity).setMessage(message).setPositiveButton(ok, new ResetConfirmListener(this))
					.setNegativeButton(cancel, new ResetCancelListener(this)).create();
		}
		if (!confirmDialog.isShowing()) {
			confirmDialog.show();
		}
	}

	/**
	 * Resets every font still DOWNING to UNDOWN with zero progress, then forgets all tasks. Its
	 * caller cancels the downloads themselves through the downloader first.
	 */
	final void cancelAll() {
		for (String path : this.tasks.keySet()) {
			FontDownloadTask task = this.tasks.get(path);
			String downloadKey = String.valueOf(task.font.getId());
			DownloadInfo downInfo = MDownloadKeeping.getInstance().getDownloadInfo(downloadKey);
			if (downInfo != null && downInfo.mode == DownMode.DOWNING) {
				MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.UNDOWN, 0,
						downloadListener);
			}
		}
		this.tasks.clear();
	}
	
	/**
	 * Always resets the font's state to UNDOWN. It adds the font and hides the empty notice only
	 * when the font is not already in the list, as judged by FontBean equality.
	 */
	public void addFont(FontBean font) {
		String downloadKey = String.valueOf(font.getId());
		MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.UNDOWN, 0, downloadListener);
		if (!fonts.contains(font)) {
			fonts.add(font);
			adapter.notifyDataSetChanged();
			emptyShown = false;
			loadingLayout.setVisibility(View.GONE);
		}
	}
}
