/*
 * Wraps one font download and keeps the fragment's tasks map in step with it. start asks the
 * downloader for a saved path and registers the task under that path, or posts code 3 when no path
 * is returned. removeTask and cancel use the same path, so they act only after a successful start.
 */
package com.nordetix.nocrop.font;

import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.nocrop.bean.FontBean;

public class FontDownloadTask {
    final FontDownloadFragment fragment;
    FontBean font;
    private String savedPath;

    public FontDownloadTask(FontDownloadFragment fragment, FontBean font) {
        this.fragment = fragment;
        this.font = font;
    }

    public void start() {
        String downloadUrl = this.font.getDownloadUrl();
        // The file name is whatever follows the last '/', so "x/y/a.ttf" saves to FONT_SAVE_DIR +
        // "a.ttf". A URL with no '/' keeps the whole string, since -1 + 1 = 0.
        this.savedPath = this.fragment.downloader.startDownload(downloadUrl, PathConfig.FONT_SAVE_DIR + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
        if (this.savedPath == null) {
            this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(3, this));
        } else {
            this.fragment.tasks.put(this.savedPath, this);
        }
    }

    public void removeTask() {
        this.fragment.tasks.remove(this.savedPath);
    }

    public void cancel() {
        // Code 4 is posted only when the downloader reports that the cancel took effect, giving a
        // failure without a toast.
        if (this.fragment.downloader.cancelDownload(this.savedPath)) {
            this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(4, this));
        }
    }
}
