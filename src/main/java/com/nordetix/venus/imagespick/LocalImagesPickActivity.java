package com.nordetix.venus.imagespick;

import com.nordetix.venus.activity.BaseActivity;

/**
 * Picks an image from the device's image folders.
 */
public class LocalImagesPickActivity extends BaseActivity {
}
