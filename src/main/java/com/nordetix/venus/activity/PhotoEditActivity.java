/*
 * Shows the photo at the path given in the intent and lays it out from a posted runnable. The menu
 * either saves a copy on a background thread behind a progress dialog, or deletes the file and
 * returns RESULT_DELETED to the caller.
 */
package com.nordetix.venus.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.venus.R;

import java.io.File;

/**
 * Viewer of one saved photo: saves a watermarked copy, or deletes the photo.
 */
public class PhotoEditActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    public static final String EXTRA_POSITION = "position";
    /**
     * Result code 2, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
     * a deletion apart.
     */
    public static final int RESULT_DELETED = 2;

    String imagePath;
    View layoutView;
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        layoutView = findViewById(R.id.photo_layout);
        photoView = (ImageView) findViewById(R.id.photo_view);
        // Posting defers the layout work until after onCreate returns, running on the UI thread's
        // queue.
        layoutView.post(new PhotoLayoutRunnable(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.photo_saving));
            // Saving runs off the UI thread; the runnable receives the dialog along with the path.
            new Thread(new PhotoSaveRunnable(this, imagePath, dialog)).start();
            return true;
        }
        if (item.getItemId() == R.id.action_delete) {
            new File(imagePath).delete();
            // The launching intent is returned, so the caller gets back its own extras, such as
            // EXTRA_POSITION.
            setResult(RESULT_DELETED, getIntent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
