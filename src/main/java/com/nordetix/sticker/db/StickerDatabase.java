/*
 * Implements StickerDao over a single writable SQLite connection built from DatabaseHelper. Each
 * method that touches data runs only while the connection is open. When it is closed, those
 * methods return an empty list or 0, or do nothing. toValues and readCate map StickerCate fields
 * to the sticker_cate columns. Downloads are recorded by updateRow, which clears the looked flag,
 * and are erased by clearDownload through the same method. The recent list is kept in
 * sticker_recently, ordered by _id.
 */
package com.nordetix.sticker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordetix.sticker.bean.StickerCate;

import java.util.ArrayList;
import java.util.List;

public class StickerDatabase implements StickerDao {

    /**
     * The one connection, opened in the constructor. StickerDatabaseHolder builds a new instance
     * once it reports closed.
     */
    private SQLiteDatabase database;

    protected StickerDatabase(Context context) {
        this.database = new DatabaseHelper(context).getWritableDatabase();
    }

    @Override
    public synchronized boolean isOpen() {
        return database.isOpen();
    }

    /**
     * Each call adds a row. The schema has no unique constraint on id, so inserting the same
     * category twice gives two rows.
     */
    public synchronized void insertCate(StickerCate cate) {
        if (isOpen()) {
            ContentValues cv = toValues(cate);
            database.insert("sticker_cate", null, cv);
        }
    }

    /**
     * Fills every sticker_cate column except the auto-increment _id.
     */
    private ContentValues toValues(StickerCate cate) {
        ContentValues cv = new ContentValues();
        cv.put("download_url", cate.getDownloadUrl());
        cv.put("id", cate.getId());
        cv.put("is_looked", toInt(cate.isLooked()));
        cv.put("local_dir", cate.getStickerDirPath());
        cv.put("md5", cate.getMd5());
        cv.put("name", cate.getName());
        cv.put("preview_url", cate.getPreviewUrl());
        cv.put("price", cate.getPrice());
        cv.put("size", cate.getSize());
        cv.put("download_time", cate.getDownloadTime());
        cv.put("type", cate.getType());
        return cv;
    }

    private StickerCate readCate(Cursor cursor) {
        String downloadUrl = cursor.getString(cursor.getColumnIndex("download_url"));
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        int looked = cursor.getInt(cursor.getColumnIndex("is_looked"));
        String localPath = cursor.getString(cursor.getColumnIndex("local_dir"));
        String md5 = cursor.getString(cursor.getColumnIndex("md5"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String previewUrl = cursor.getString(cursor.getColumnIndex("preview_url"));
        String price = cursor.getString(cursor.getColumnIndex("price"));
        int size = cursor.getInt(cursor.getColumnIndex("size"));
        long downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        boolean isLooked = toBoolean(looked);
        StickerCate cate = new StickerCate();
        cate.setDownloadUrl(downloadUrl);
        cate.setId(id);
        cate.setLooked(isLooked);
        cate.setMd5(md5);
        cate.setName(name);
        cate.setPreviewUrl(previewUrl);
        cate.setPrice(price);
        cate.setSize(size);
        cate.setStickerDirPath(localPath);
        cate.setDownloadTime(downloadTime);
        cate.setType(type);
        return cate;
    }

    /**
     * Only the value 1 counts as true.
     */
    private boolean toBoolean(int bl) {
        return bl == 1;
    }

    private int toInt(boolean bl) {
        return bl ? 1 : 0;
    }

    @Override
    public synchronized void markLooked(int... id) {
        if (isOpen()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < id.length; i++) {
                builder.append(id[i]);
                if (i != id.length - 1) {
                    builder.append(",");
                }
            }
            String sql = String.format("UPDATE %s SET %s=%s WHERE %s IN (%s)", "sticker_cate", "is_looked", toInt(true),
                    "id", builder.toString());
            database.execSQL(sql);
        }
    }

    @Override
    public synchronized List<StickerCate> getCatesByType(int type) {
        List<StickerCate> cates = new ArrayList<StickerCate>();
        if (isOpen()) {
            // The type is appended before formatting. For example, type 2 gives SELECT * FROM
            // sticker_cate WHERE type=2.
            String sql = String.format("SELECT * FROM %s WHERE %s=" + type, "sticker_cate", "type");
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(sql, null);
                while (cursor.moveToNext()) {
                    cates.add(readCate(cursor));
                }
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }
        return cates;
    }

    @Override
    public synchronized void insertCates(List<StickerCate> cates) {
        if (isOpen()) {
            // All the inserts share one transaction. insertCate takes the same instance lock
            // again, which Java allows because the lock is reentrant.
            database.beginTransaction();
            for (StickerCate cate : cates) {
                insertCate(cate);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    @Override
    public synchronized void deleteCatesByType(int type) {
        if (isOpen()) {
            // Removes every row of the type, including the download state stored in those rows.
            String sql = String.format("DELETE FROM %s WHERE %s=" + type, "sticker_cate", "type");
            database.execSQL(sql);
        }
    }

    /**
     * Moves the path to the top of the recently used list by deleting its old row and inserting a new one.
     */
    @Override
    public synchronized void addRecent(String path) {
        if (isOpen()) {
            String sql = String.format("SELECT _id FROM %s WHERE %s=?", "sticker_recently", "sticker_path");
            Cursor c = database.rawQuery(sql, new String[] { String.valueOf(path) });
            try {
                // Because every insert here first removes the earlier row, each path has at most
                // one row as long as paths are only added through this method.
                if (c.moveToNext()) {
                    int id = c.getInt(0);
                    String delete = String.format("DELETE FROM %s WHERE _id=" + id, "sticker_recently");
                    database.execSQL(delete);
                }
            } finally {
                c.close();
            }
            ContentValues cv = new ContentValues();
            cv.put("sticker_path", path);
            // The new row gets a higher _id than any other, so it sorts first in getRecentPaths.
            database.insert("sticker_recently", null, cv);
        }
    }

    @Override
    public synchronized List<String> getRecentPaths(int limit) {
        List<String> paths = new ArrayList<String>();
        if (isOpen()) {
            // Newest first. For example, limit 5 returns the five most recently added paths.
            String sql = String.format("SELECT * FROM %s ORDER BY _id DESC LIMIT %s", "sticker_recently", limit);
            Cursor c = database.rawQuery(sql, null);
            try {
                while (c.moveToNext()) {
                    String path = c.getString(c.getColumnIndex("sticker_path"));
                    paths.add(path);
                }
            } finally {
                c.close();
            }
        }
        return paths;
    }

    @Override
    public synchronized List<StickerCate> getDownloadedCates(int type) {
        List<StickerCate> cates = new ArrayList<StickerCate>();
        if (isOpen()) {
            // A category counts as downloaded only when local_dir is set and download_time is
            // above 0. The most recent download comes first.
            String sql = String.format("SELECT * FROM %s WHERE %s IS NOT NULL AND %s>0 AND %s=%s ORDER BY %s DESC",
                    "sticker_cate", "local_dir", "download_time", "type", type, "download_time");
            Cursor c = database.rawQuery(sql, null);
            try {
                while (c.moveToNext()) {
                    StickerCate cate = readCate(c);
                    cates.add(cate);
                }
            } finally {
                c.close();
            }
        }
        return cates;
    }

    @Override
    public synchronized void updateDownload(int id, String dir, long downloadTime) {
        // updateRow also resets is_looked, so a freshly downloaded category shows as not looked.
        updateRow(id, dir, downloadTime);
    }

    /**
     * Not synchronized itself. It is called only from the synchronized updateDownload and
     * clearDownload. It matches on the category id column, so every row with that id is updated.
     */
    private void updateRow(int id, String dir, long downloadTime) {
        if (isOpen()) {
            ContentValues cv = new ContentValues();
            cv.put("local_dir", dir);
            cv.put("download_time", downloadTime);
            cv.put("is_looked", toInt(false));
            database.update("sticker_cate", cv, "id=?", new String[] { "" + id });
        }
    }

    @Override
    public synchronized void clearDownload(int id) {
        updateRow(id, null, 0);
    }

    @Override
    public synchronized int getMaxId(int type) {
        if (isOpen()) {
            // MAX over no matching rows yields one row holding NULL, which getInt reads as 0. A
            // closed database also gives 0.
            String sql = String.format("SELECT MAX(%s) FROM %s WHERE %s=" + type, "id", "sticker_cate", "type");
            Cursor c = database.rawQuery(sql, null);
            try {
                while (c.moveToNext()) {
                    return c.getInt(0);
                }
            } finally {
                c.close();
            }
        }
        return 0;
    }
}
