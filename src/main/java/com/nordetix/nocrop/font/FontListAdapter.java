/*
 * Feeds a list view with fonts kept in the owning FontDownloadFragment's fonts field, so the
 * adapter and the fragment share one list and setFontList replaces it on the fragment. Each row
 * shows a preview image. It also shows a download button, a cancel button with progress, or a use
 * button, chosen from the download record MDownloadKeeping holds for that font's id. Button clicks
 * go to FontItemClickListener with action 0 for download and 1 for cancel.
 */
package com.nordetix.nocrop.font;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.DownloadInfo;
import com.nordetix.nocrop.manager.MDownloadKeeping;
import com.nordetix.nocrop.manager.ThumbnailLoader;

import java.util.ArrayList;

class FontListAdapter extends BaseAdapter {
    /**
     * The adapter holds no list of its own; count, items and rows all read fragment.fonts.
     */
    final FontDownloadFragment fragment;

    FontListAdapter(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * A null list is ignored and the old one stays; otherwise the list is stored by reference and
     * the view refreshes.
     */
    public void setFontList(ArrayList<FontBean> fontList) {
        if (fontList != null) {
            fragment.fonts = fontList;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragment.fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views cached in a ViewHolder tag; recycled rows
        // reuse that holder rather than searching the layout again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.list_item_font_download, parent,false);
            holder.previewImage = (ImageView) convertView.findViewById(R.id.photo_image);
            holder.downloadButton = (ImageButton) convertView.findViewById(R.id.download_button);
            holder.cancelButton = (ImageButton) convertView.findViewById(R.id.cancel_button);
            holder.useButton = (ImageButton) convertView.findViewById(R.id.use_button);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FontBean font = fragment.fonts.get(position);

        // Passes this row's position to the download keeper together with the font id.
        MDownloadKeeping.getInstance().updateProgress(String.valueOf(font.getId()), position);

        ThumbnailLoader.getInstance().displayEmpty(font.getPreviewUrl(), holder.previewImage);

        // Listeners are set again on every bind because a recycled row would otherwise still point
        // at its previous font.
        holder.downloadButton.setOnClickListener(new FontItemClickListener(fragment, 0, font));
        holder.cancelButton.setOnClickListener(new FontItemClickListener(fragment, 1, font));

        String fontId = String.valueOf(font.getId());
        DownloadInfo downloadInfo = MDownloadKeeping.getInstance().getDownloadInfo(fontId);
        // 下载状态未知
        if (downloadInfo == null ||
                (downloadInfo.mode == MDownloadKeeping.DownMode.UNDOWN ||
                        downloadInfo.mode == MDownloadKeeping.DownMode.DOWNFAIL)) {
            // No record, not yet downloaded, or a failed download: only the download button is
            // visible.
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.useButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        } else if (downloadInfo.mode == MDownloadKeeping.DownMode.DOWNING) {

            // Downloading: the cancel button and the progress bar show, with the bar set to the
            // stored progress.
            holder.downloadButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.useButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(downloadInfo.progress);
        } else if (downloadInfo.mode == MDownloadKeeping.DownMode.DOWNOK) {

            // Downloaded: only the use button is visible.
            holder.downloadButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.useButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        return convertView;
    }

}
