package com.nordetix.venus.activity;

/**
 * Viewer of one saved photo.
 */
public class PhotoEditActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    public static final String EXTRA_POSITION = "position";
    public static final int RESULT_DELETED = 2;
}
