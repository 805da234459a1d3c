/*
 * Activity that hosts the image picker. It shows the folder grid, opens a folder's images on the
 * back stack and returns the result to the caller. In multi-pick mode a SelectedPhotosFragment
 * gathers the picked paths until they are submitted.
 */
package com.nordetix.venus.imagespick;

import android.content.Intent;
import android.os.Bundle;

import com.nordetix.apps.bean.MediaData;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks an image from the device's image folders. Type "single" returns the tapped image as
 * "imagePath"; any other type collects images in the selected strip and returns them as
 * "imagePaths".
 */
public class LocalImagesPickActivity extends BaseActivity {
    boolean single;
    SelectedPhotosFragment selectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_photos_pick);
        // The intent's MIME type field selects the mode; any type other than "single", or none,
        // means multi-pick.
        single = "single".equals(getIntent().getType());
        // After recreation the fragment manager restores the folder grid, so it is added only on a
        // fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.album_content, new LocalImageDirsFragment()).commit();
        }
        if (!single) {
            // Reuses a restored selection strip so that its picked paths are not replaced by an
            // empty one.
            selectedFragment = (SelectedPhotosFragment) getSupportFragmentManager().findFragmentById(R.id.album_selected);
            if (selectedFragment == null) {
                selectedFragment = new SelectedPhotosFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.album_selected, selectedFragment).commit();
            }
        }
    }

    /**
     * Copies each MediaData path, then swaps the images grid in for the folder grid; the back
     * stack entry makes Back return to the folders.
     */
    void openDir(File dir, List<MediaData> images) {
        ArrayList<String> paths = new ArrayList<String>();
        for (MediaData image : images) {
            paths.add(image.getPath());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.album_content, LocalImagesFragment.newInstance(paths))
                .addToBackStack(null).commit();
    }

    public void onImagePicked(String path) {
        if (single) {
            setResult(RESULT_OK, new Intent().putExtra("imagePath", path));
            finish();
        } else {
            // Only reached in multi-pick mode, the only mode in which selectedFragment is set.
            selectedFragment.addPhoto(path);
        }
    }

    public void onImagesPicked(List<String> paths) {
        // Copies into an ArrayList, which putStringArrayListExtra requires, whatever List type the
        // caller passed.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("imagePaths", new ArrayList<String>(paths)));
        finish();
    }
}
