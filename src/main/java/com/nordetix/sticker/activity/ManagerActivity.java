/*
 * Lists the downloaded sticker categories of one type and lets the user delete them. loadList
 * reads the rows from the sticker database, keeps those that StickerValidator accepts and hands
 * them to StickerCateAdapter. A delete button opens a confirmation dialog whose
 * DeleteConfirmListener can call deleteCate, which removes the files and clears the row. Back,
 * home and the up indicator all finish through finishWithResult, which returns the removed
 * categories.
 */
package com.nordetix.sticker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.sticker.db.StickerDao;
import com.nordetix.sticker.db.StickerDatabaseHolder;
import com.nordetix.sticker.utils.StickerValidator;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * type chooses which category type is listed. The caller gets the removals in onActivityResult
     * under request.
     */
    public static final void start(Activity activity, int request, int type) {
        Intent intent = new Intent(activity, ManagerActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, request);
    }

    private ListView listView;
    private ArrayList<StickerCate> removedCates = new ArrayList<StickerCate>();
    private int type;
    /**
     * Set together with every addition to removedCates, so it is true whenever it is sent back.
     */
    boolean removed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_manager);
        type = getIntent().getIntExtra("type", 0);
        initToolbar();
        loadList();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.com_nordetix_sticker_page_title_manager);
        setupToolbar(toolbar);
    }

    /**
     * Only categories that pass StickerValidator are listed, and each one is marked shown first.
     * When none pass, the no_downloaded_sticker view is displayed.
     */
    private void loadList() {
        listView = (ListView) findViewById(R.id.grid_view);
        StickerDao stickerDao = StickerDatabaseHolder.getInstance(this);
        List<StickerCate> datas = stickerDao.getDownloadedCates(type);
        List<StickerCate> filted = new ArrayList<StickerCate>();
        for (StickerCate cate : datas) {
            if (StickerValidator.isValid(cate)) {
                cate.setShown(true);
                filted.add(cate);
            }
        }
        listView.setAdapter(new StickerCateAdapter(this, this, filted));
        listView.setEmptyView(findViewById(R.id.no_downloaded_sticker));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sticker_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Deletes the files directly inside the category folder and then the folder itself. The delete
     * results are not checked. The database row is cleared whatever happened on disk.
     */
    void deleteCate(StickerCate cate) {
        File dir = new File(cate.getStickerDirPath());
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }
            dir.delete();
        }
        // clearDownload sets local_dir to null and download_time to 0, so the category no longer
        // matches getDownloadedCates.
        StickerDatabaseHolder.getInstance(this).clearDownload(cate.getId());
        StickerCateAdapter adapter = (StickerCateAdapter) listView.getAdapter();
        adapter.removeCate(cate);
        // Each deleted category is kept so that finishWithResult can return it to the caller.
        removedCates.add(cate);
        removed = true;
    }

    private void confirmDelete(StickerCate cate) {
        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this, cate);
        AppUtils.createAlertDialogBuilder(this).setMessage(R.string.deleting_pop).setPositiveButton(R.string.confirm, deleteConfirmListener)
                .setNegativeButton(R.string.cancel, deleteConfirmListener).create().show();
    }

    /**
     * Returns RESULT_OK with the removed categories when at least one was deleted, and
     * RESULT_CANCELED otherwise.
     */
    private void finishWithResult() {
        if (removedCates.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("remove", removed);
            intent.putExtra("result_key_removed_sticker_cates", removedCates);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        case R.id.up_indicator:
            onBackPressed();
            break;
        case R.id.delete:
            // Expects the delete button's tag to hold the StickerCate of its row.
            confirmDelete((StickerCate) v.getTag());
            break;
        }
    }
}
