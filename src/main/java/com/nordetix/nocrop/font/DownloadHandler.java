/*
 * Dispatches download events for FontDownloadFragment by the integer in msg.what, on the looper of
 * the thread that created the handler. Codes 0, 2, 3 and 4 carry a FontDownloadTask: 0 starts it,
 * 2 reports success, 3 reports a failure with a toast and 4 a failure without one. Code 1 carries
 * an MDownInfo whose status is progress, finished or failed. Code 5 shows the out-of-space toast.
 */
package com.nordetix.nocrop.font;

import android.os.Handler;
import android.os.Message;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.MDownInfo;
import com.nordetix.nocrop.manager.MDownloadKeeping;
import com.nordetix.nocrop.manager.MDownloadKeeping.DownMode;
import com.nordetix.venus.util.ToastUtil;

import java.io.File;

class DownloadHandler extends Handler {
    final FontDownloadFragment fragment;

    DownloadHandler(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ((FontDownloadTask) msg.obj).start();
                return;
            case 1:
                MDownInfo downInfo = (MDownInfo) msg.obj;
                // Tasks are keyed by the path startDownload returned, so this finds a task only
                // when the MDownInfo key equals that path; it may be null.
                FontDownloadTask curTask = this.fragment.tasks.get(downInfo.downloadKey);
                switch (downInfo.downStatus) {
                    // progress update
                    case 10000:
                        // Progress is recorded only while the downloader still holds the task and
                        // a local task exists; otherwise the update is dropped.
                        if (this.fragment.downloader.containsTask(downInfo.downloadKey) && curTask != null) {
                            int downProgress = downInfo.progress;
                            // MDownloadKeeping is keyed by font id rather than by path, so
                            // progress for the font with id 42 is stored under "42".
                            String downloadKey = String.valueOf(curTask.font.getId());
                            MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.DOWNING, downProgress, this.fragment.downloadListener);
                            return;
                        }
                        return;
                    // download finished
                    case 10001:
                        // A null result means the downloader no longer tracked this download, so
                        // the finished file is deleted in the background instead of being applied.
                        if (this.fragment.downloader.removeTask(downInfo.downloadKey) == null) {
                            this.fragment.downloader.deleteFileAsync(new File(downInfo.filePath));
                            return;
                        } else if (curTask != null) {
                            // The file is accepted only if its MD5 matches the font's; a mismatch
                            // is reported as a failure with a toast.
                            if (this.fragment.applyDownloadedFont(curTask.font, downInfo)) {
                                this.fragment.onDownloadDone(curTask);
                                return;
                            } else {
                                this.fragment.onDownloadFailed(curTask, true);
                                return;
                            }
                        } else {
                            return;
                        }
                    // download failed
                    case 10002:
                        // The download is removed from the downloader even when no local task is
                        // found.
                        this.fragment.downloader.removeTask(downInfo.downloadKey);
                        if (curTask != null) {
                            this.fragment.onDownloadFailed(curTask, true);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                FontDownloadTask curTask2 = (FontDownloadTask) msg.obj;
                this.fragment.onDownloadDone(curTask2);
                return;
            case 3:
                FontDownloadTask task3 = (FontDownloadTask) msg.obj;
                this.fragment.onDownloadFailed(task3, true);
                return;
            case 4:
                FontDownloadTask task4 = (FontDownloadTask) msg.obj;
                // Code 4 is posted by FontDownloadTask.cancel, so no failure toast is shown.
                this.fragment.onDownloadFailed(task4, false);
                return;
            case 5:
                // Code 5 is sent by FontItemClickListener when free external storage is smaller
                // than the font.
                ToastUtil.show(this.fragment.getActivity(), R.string.no_enough_memory);
                return;
            default:
                return;
        }
    }
}
