/*
 * Creates the sticker.db schema. The sticker_cate table holds category rows together with their
 * download state. The sticker_recently table holds sticker paths whose auto-increment _id gives
 * their order of use.
 */
package com.nordetix.sticker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // onCreate runs only when the database file does not exist yet.
        super(context, "sticker.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCateTable(db);
        createRecentTable(db);
    }

    private void createRecentTable(SQLiteDatabase db) {
        // The auto-increment _id grows with each insert, which lets getRecentPaths sort newest
        // first.
        String sql = String.format("CREATE TABLE %s (_id INTEGER PRIMARY KEY AUTOINCREMENT,%s VARCHAR)",
                "sticker_recently", "sticker_path");
        db.execSQL(sql);
    }

    private void createCateTable(SQLiteDatabase db) {
        // The id column is the category's own id, separate from the row key _id. download_time
        // defaults to 0, which getDownloadedCates treats as not downloaded.
        String sql = String.format(
                "CREATE TABLE %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, %s INTEGER,%s VARCHAR,%s VARCHAR,%s VARCHAR,%s VARCHAR,%s VARCHAR,%s INTEGER,%s INTEGER,%s VARCHAR,%s LONG DEFAULT 0,%s INTEGER)",
                "sticker_cate",// table
                "id", // id
                "name", // name
                "download_url", // download url
                "preview_url", // preview url
                "local_dir", // local path
                "md5", // md5
                "size", // size
                "is_looked", // is_looked
                "price", "download_time", "type");
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
