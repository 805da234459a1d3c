package com.nordetix.sticker.utils;

import android.text.TextUtils;

import com.nordetix.sticker.bean.StickerCate;

import java.io.File;

/**
 * Tells whether a downloaded category can be shown: its unzipped folder is there and holds
 * files.
 */
public class StickerValidator {

    public static boolean isValid(StickerCate cate) {
        if (cate == null || TextUtils.isEmpty(cate.getStickerDirPath())) {
            return false;
        }
        File[] files = new File(cate.getStickerDirPath()).listFiles();
        return files != null && files.length > 0;
    }
}
