/*
 * Acts as both a button and a dialog click listener for one cell of the download gallery. The
 * position value selects the action: 0 starts a download and 1 asks to cancel it. Starting checks
 * connectivity and free storage, then marks the font DOWNING. It then posts a download start to
 * the fragment's handler, or reuses the stored database record and posts success when one exists.
 */
package com.nordetix.nocrop.font;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.FontManager2;
import com.nordetix.nocrop.manager.MDownloadKeeping;
import com.nordetix.nocrop.manager.MDownloadKeeping.DownMode;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.util.DeviceUtils;

class FontItemClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    final FontDownloadFragment fragment;
    /**
     * Used as the action code in handleAction, not as a list index.
     */
    private int position;
    FontBean font;

    public FontItemClickListener(FontDownloadFragment fragment, int position, FontBean font) {
        this.fragment = fragment;
        this.position = position;
        this.font = font;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleAction(this.position);
    }

    @Override
    public void onClick(View button) {
        handleAction(this.position);
    }

    private void handleAction(int action) {
        switch (action) {
            case 0:
                // Offline taps do nothing.
                if (this.fragment.isConnected()) {
                    // Compares free space with the font's declared size; too little space posts
                    // code 5 and leaves the state unchanged.
                    if (DeviceUtils.getAvailableExternalStorageSize() < this.font.getSize()) {
                        this.fragment.handler.sendEmptyMessage(5);
                        return;
                    }
                    String downloadKey = String.valueOf(this.font.getId());
                    MDownloadKeeping.getInstance().updateDownState(downloadKey, DownMode.DOWNING, 0, this.fragment.downloadListener);
                    startDownload();
                    return;
                }
                return;
            case 1:
                String message = this.fragment.getString(R.string.cancel_task_msg);
                String ok = this.fragment.getString(R.string.ok);
                String cancel = this.fragment.getString(R.string.cancel);
                new AlertDialog.Builder(this.fragment.activity).setMessage(message).setPositiveButton(ok, new ItemConfirmListener(this)).setNegativeButton(cancel, new ItemCancelListener(this)).create().show();
                return;
            default:
                return;
        }
    }

    private void startDownload() {
        FontDownloadTask task = new FontDownloadTask(this.fragment, this.font);
        // A size of zero or less is reported as a failed download (code 3) without contacting the
        // downloader.
        if (this.font.getSize() <= 0) {
            this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(3, task));
            return;
        }
        FontBean oldFont = CollageDatabase.getInstance(this.fragment.activity).queryFontById(this.font.getId());
        // No stored record, so post code 0 for the handler to start the task.
        if (oldFont == null) {
            this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(0, task));
            return;
        }
        // The stored record takes this font's display name and is marked downloaded, then reported
        // as done (code 2) without downloading again.
        oldFont.setTextFont(true);
        oldFont.setDisplayName(this.font.getDisplayName());
        oldFont.setStatus(0);
        oldFont.setDownload(true);
        oldFont.setDownloadTime(System.currentTimeMillis());
        FontManager2.getInstance().deleteFont(oldFont);
        this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(2, task));
    }
}
