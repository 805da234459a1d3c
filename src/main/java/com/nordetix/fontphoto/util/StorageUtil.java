package com.nordetix.fontphoto.util;

import android.os.Environment;

public class StorageUtil
{

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
}
