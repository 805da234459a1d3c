package com.nordetix.fontphoto.config;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the app on external storage.
 */
public class PathConfig {
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + ".nordetix" + File.separator;
    /** The image loader's disc cache; sticker images are read back from it by file name. */
    public static final String CACHE_DIR = APP_DIR + "cache";
    /** Downloaded and built-in font files; ends with a separator, file names are appended. */
    public static final String FONT_SAVE_DIR = APP_DIR + "fonts" + File.separator;
    /** The folder whose presence tells that the font folders were set up. */
    public static final String FONT_CHECK_DIR = FONT_SAVE_DIR;
}
