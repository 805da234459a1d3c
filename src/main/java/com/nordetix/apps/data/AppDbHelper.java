package com.nordetix.apps.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of the house apps, with the table apps that AppDatabase reads and writes.
 */
class AppDbHelper extends SQLiteOpenHelper {

    AppDbHelper(Context context) {
        super(context, "apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (app_id INTEGER, app_name TEXT, app_package TEXT, icon_url TEXT,"
                + " detail_url TEXT, desc TEXT, level INTEGER, price TEXT, comment_count INTEGER, cate TEXT,"
                + " state INTEGER, download_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
