package com.nordetix.sticker.activity;

import android.os.AsyncTask;

import com.nordetix.sticker.StickerUrls;
import com.nordetix.sticker.download.DownloadTask;
import com.nordetix.sticker.gallery.StickerFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the sticker images of a category (StickerUrls) into the cache and shows them in the
 * preview screen's grid. Images already cached are not fetched again; one that fails is left out.
 */
class PreviewLoadTask extends AsyncTask<Void, Void, String[]> {

    private final CatePreviewActivity activity;
    private final int cateId;
    private final File cacheDir;

    PreviewLoadTask(CatePreviewActivity activity, int cateId) {
        this.activity = activity;
        this.cateId = cateId;
        this.cacheDir = new File(activity.getCacheDir(), "sticker_preview/" + cateId);
    }

    @Override
    protected String[] doInBackground(Void... params) {
        String[] urls = StickerUrls.getStickerUrls(cateId);
        List<String> paths = new ArrayList<String>();
        if (urls == null) {
            return new String[0];
        }
        for (String url : urls) {
            if (isCancelled()) {
                break;
            }
            File file = new File(cacheDir, url.substring(url.lastIndexOf('/') + 1));
            if (!file.exists()) {
                // Run here, on this task's thread; a failed download leaves no file.
                new DownloadTask(url, file.getPath(), 0).run();
            }
            if (file.exists()) {
                paths.add(file.getPath());
            }
        }
        return paths.toArray(new String[paths.size()]);
    }

    @Override
    protected void onPostExecute(String[] paths) {
        if (!activity.isFinishing()) {
            activity.gridView.setAdapter(new StickerFileAdapter(activity, paths));
        }
    }
}
