/*
 * Shows one sticker category, downloads its zip to external storage, unpacks it and records the
 * result in the sticker database. The caller passes the category and store type through the intent
 * and gets the category back as an activity result once it is downloaded. A click on the download
 * button starts a DownloadTask wired to a ProgressHandler. The package-private updateProgress,
 * onDownloadSuccess and onDownloadFailed methods take the progress and outcome. The downloaded
 * flag links the steps: it turns the button into a close action and decides whether finishing
 * reports RESULT_OK.
 */
package com.nordetix.sticker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.moreapp.recommend.AspectFitLoadListener;
import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.sticker.db.StickerDao;
import com.nordetix.sticker.db.StickerDatabaseHolder;
import com.nordetix.sticker.download.DownloadTask;
import com.nordetix.sticker.statistics.StickerStatistics;
import com.nordetix.sticker.utils.ZipUtils;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CatePreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The category travels as a serializable extra. The caller reads the outcome in
     * onActivityResult under requestCode.
     */
    public static final void start(Activity activity, int store, StickerCate cate, int requestCode) {
        Intent intent = new Intent(activity, CatePreviewActivity.class);
        intent.putExtra("param_key_sticker_cate", cate);
        intent.putExtra("param_key_store_type", store);
        activity.startActivityForResult(intent, requestCode);
    }

    GridView gridView;
    private StickerCate cate;
    private Button downloadButton;
    private FrameLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * Becomes true only after the zip is extracted and the database row is updated. Until then the
     * button starts a download and finishing reports RESULT_CANCELED.
     */
    private boolean downloaded = false;
    DownloadTask download;
    private String zipPath;

    private Handler handler = new ProgressHandler(this);
    private PreviewLoadTask loadTask;
    private int storeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_cate_preview);
        readIntent();
        initToolbar();
        initViews();
        loadPreview();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(cate.getName());
        setupToolbar(toolbar);
    }

    private void loadPreview() {
        loadTask = new PreviewLoadTask(this, cate.getId());
        loadTask.execute();
    }

    private void readIntent() {
        storeType = getIntent().getIntExtra("param_key_store_type", 0);
        // The category must be present, because initToolbar and initViews dereference it right
        // after this call.
        cate = (StickerCate) getIntent().getSerializableExtra("param_key_sticker_cate");
    }

    private void initViews() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().displayer(new AspectFitLoadListener()).build();
        ImageView iconView = (ImageView) findViewById(R.id.sticker_icon);
        ImageLoader.getInstance().displayImage(cate.getPreviewUrl(), iconView, options);
        downloadButton = (Button) findViewById(R.id.download);
        downloadButton.setOnClickListener(this);

        gridView = (GridView) findViewById(R.id.gridview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // The bar's maximum is the category size, so the progress values passed to updateProgress
        // are in the same unit as getSize().
        progressBar.setMax(cate.getSize());
        progressLayout = (FrameLayout) findViewById(R.id.progress_layout);
        progressText = (TextView) findViewById(R.id.progress_text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        case R.id.up_indicator:
            onBackPressed();
            break;
        case R.id.download:
            // After a successful download the same button reads done and closes the screen with
            // the back-to-view flag set.
            if (downloaded) {
                finishWithResult(true);
            } else {
                // Any exception while building or starting the task is shown as a connection
                // failure.
                try {
                    startDownload();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), R.string.connection_failed, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    /**
     * True means idle: the progress area is hidden but keeps its space, and the button is shown.
     * False means downloading: the progress area is shown and the button is removed from the
     * layout.
     */
    private void setDownloadingUi(boolean vertiy) {
        int progressUi = vertiy ? View.INVISIBLE : View.VISIBLE;
        int buttonUi = vertiy ? View.VISIBLE : View.GONE;
        progressLayout.setVisibility(progressUi);
        downloadButton.setVisibility(buttonUi);
    }

    private void startDownload() throws FileNotFoundException {
        // The zip is written to <external storage>/.nordetix/store/<id>.zip, e.g. id 12 gives
        // .../.nordetix/store/12.zip.
        StringBuilder builder = new StringBuilder();
        builder.append(new File(Environment.getExternalStorageDirectory(), ".nordetix/store").getPath())
                .append(File.separatorChar).append(cate.getId()).append(".zip");
        zipPath = builder.toString();
        download = new DownloadTask(cate.getDownloadUrl(), zipPath, cate.getSize());

        // The download is logged when it starts, not when it completes.
        StickerStatistics.logDownload(getApplicationContext(), storeType, cate.getId());
        progressText.setText("0%");
        setDownloadingUi(false);
        download.setHandler(handler, 70000, 70001,
                70002,
                70003);
        download.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a preview task that is still running is cancelled. A pending or finished task is
        // left as it is.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Extraction runs first, so if it throws an IOException the database and the in-memory
     * category stay untouched and the failure path runs instead.
     */
    final void onDownloadSuccess() {
        try {
            String extractPath = extractZip();
            downloadButton.setText(R.string.done);
            downloadButton.setBackgroundResource(R.drawable.tag_btn_bg_used);
            setDownloadingUi(true);
            // One timestamp is used for both the database row and the in-memory category, so the
            // two agree.
            long min = System.currentTimeMillis();
            StickerDao database = StickerDatabaseHolder.getInstance(this);
            // updateDownload also resets is_looked to 0, which is why the category is marked as
            // not looked below.
            database.updateDownload(cate.getId(), extractPath, min);
            cate.setStickerDirPath(extractPath);
            cate.setDownloadTime(min);
            cate.setLooked(false);
            downloaded = true;
        } catch (IOException e) {
            e.printStackTrace();
            onDownloadFailed();
        }
    }

    final void onDownloadFailed() {
        Toast.makeText(getApplicationContext(), R.string.com_nordetix_sticker_download_failed, Toast.LENGTH_SHORT).show();
        setDownloadingUi(true);
    }

    /**
     * Unzips into .../.nordetix/store/<id>, beside the zip, and then deletes the zip. Returns
     * null when zipPath is empty or the file is missing.
     */
    private String extractZip() throws IOException {
        if (!TextUtils.isEmpty(zipPath)) {
            File zip = new File(zipPath);
            if (zip.exists() && zip.isFile()) {
                StringBuilder parent = new StringBuilder();
                parent.append(new File(Environment.getExternalStorageDirectory(), ".nordetix/store"))
                        .append(File.separatorChar)
                        .append(cate.getId());
                String extractPath = parent.toString();
                ZipUtils.unzip(zip, extractPath);
                // The zip is deleted only after unzip returns. If unzip throws, the zip stays on
                // disk.
                zip.delete();
                return extractPath;
            }
        }
        return null;
    }

    void updateProgress(Integer progress) {
        // A null progress value is ignored and leaves the bar unchanged.
        if (progress != null) {
            progressText.setText(toPercent(progress) + "%");
            progressBar.setProgress(progress);
        }
    }

    /**
     * Float division keeps the fraction before scaling. For example, with size 2000 and progress
     * 500: 500/2000 = 0.25, times 100 gives 25.
     */
    private int toPercent(float progress) {
        return (int) ((progress / cate.getSize()) * 100);
    }

    @Override
    public void onBackPressed() {
        // While the task is running, back asks for confirmation through BackDialogListener instead
        // of closing.
        if (isDownloading()) {
            showExitDialog();
        } else {
            finishWithResult(false);
        }
    }

    final boolean isDownloading() {
        return download != null && download.isRunning();
    }

    private void showExitDialog() {
        BackDialogListener backDialogListener = new BackDialogListener(this);
        AppUtils.createAlertDialogBuilder(CatePreviewActivity.this)
                .setPositiveButton(R.string.exit, backDialogListener)
                .setNegativeButton(R.string.continue_download, backDialogListener).setMessage(R.string.downloading_pop)
                .create().show();
    }

    /**
     * The result depends only on downloaded. For example, pressing back after a finished download
     * still returns RESULT_OK with the category, but without the back-to-view extra, which only
     * the done button adds.
     */
    private void finishWithResult(boolean add) {
        if (downloaded) {
            Intent intent = new Intent();
            intent.putExtra("result_key_downloaded_sticker_cate", cate);
            if (add) {
                intent.putExtra("result_key_back_to_view", add);
            }
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow takes the same path as back, so the download confirmation and the
        // result logic apply here too.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
