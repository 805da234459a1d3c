/*
 * Queries the media store for image paths sorted by modification date, newest first, and files
 * each existing image under its parent folder; because a LinkedHashMap keeps insertion order, a
 * folder's place is set by the first, and so newest, image seen in it.
 */
package com.nordetix.moreapp.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.nordetix.apps.bean.MediaData;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the images of the media store, grouped by folder.
 */
public class MediaUtils {

    /**
     * Folders in the order of their newest image; each list holds the folder's existing image
     * files, newest first.
     */
    public static Map<File, List<MediaData>> getImageDirs(Context context) {
        Map<File, List<MediaData>> dirs = new LinkedHashMap<File, List<MediaData>>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // When the resolver returns no cursor, callers get an empty map, never null.
        if (cursor == null) {
            return dirs;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                File file = path == null ? null : new File(path);
                // Rows with a null path, or whose path is no longer a regular file, are skipped,
                // so each list holds only files that exist now.
                if (file == null || !file.isFile()) {
                    continue;
                }
                List<MediaData> list = dirs.get(file.getParentFile());
                if (list == null) {
                    list = new ArrayList<MediaData>();
                    dirs.put(file.getParentFile(), list);
                }
                list.add(new MediaData(path));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return dirs;
    }
}
