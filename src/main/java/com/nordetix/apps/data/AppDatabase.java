/*
 * SQLite store for the app list, kept as one shared instance. saveApps replaces the whole apps
 * table inside a transaction, and getApps reads every row back into AndroidApp objects; both are
 * synchronized on the instance, so on one instance a read and a save never overlap. The column
 * names written in toContentValues and read in readApp must match.
 */
package com.nordetix.apps.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordetix.apps.bean.AndroidApp;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase implements AppDataSource {

    private SQLiteDatabase database;
    private static AppDatabase instance;

    private AppDatabase(Context context) {
        AppDbHelper dao = new AppDbHelper(context);
        // The writable database is opened once here and held for the life of the instance.
        database = dao.getWritableDatabase();
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // A closed database causes a new instance to be built, so callers get one that is open at
        // the time of the call.
        if (instance == null || !instance.isOpen()) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    @Override
    public synchronized void saveApps(List<AndroidApp> apps) {
        database.beginTransaction();
        // Deleting first makes each save a full replacement; an empty list leaves the table empty.
        database.execSQL("DELETE FROM apps");
        for (AndroidApp app : apps) {
            insertApp(app);
        }
        // Marking success before endTransaction commits the delete and all inserts as one unit.
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    private void insertApp(AndroidApp app) {
        // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing.
        database.insert("apps", null, toContentValues(app));
    }

    private ContentValues toContentValues(AndroidApp app) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("cate", app.getCate());
        contentValues.put("comment_count", app.getCommentCount());
        contentValues.put("desc", app.getDesc());
        contentValues.put("detail_url", app.getDetailUrl());
        contentValues.put("icon_url", app.getIconUrl());
        contentValues.put("app_id", app.getAppId());
        contentValues.put("level", app.getLevel());
        contentValues.put("app_name", app.getAppName());
        contentValues.put("app_package", app.getPackageName());
        contentValues.put("price", app.getPrice());
        contentValues.put("state", app.getState());
        contentValues.put("download_url", app.getDownloadUrl());
        return contentValues;
    }

    @Override
    public synchronized List<AndroidApp> getApps() {
        String sql = "SELECT * FROM apps";
        Cursor cursor = database.rawQuery(sql, null);
        List<AndroidApp> apps = new ArrayList<AndroidApp>();
        try {
            while (cursor.moveToNext()) {
                AndroidApp app = readApp(cursor);
                apps.add(app);
            }
        } finally {
            // Closing in finally frees the cursor even if reading a row throws.
            cursor.close();
        }
        return apps;
    }

    private AndroidApp readApp(Cursor cursor) {
        // Each column is found by name, so the order of columns in the table does not matter here.
        String appName = cursor.getString(cursor.getColumnIndex("app_name"));
        String appPackage = cursor.getString(cursor.getColumnIndex("app_package"));
        int appId = cursor.getInt(cursor.getColumnIndex("app_id"));
        String iconUrl = cursor.getString(cursor.getColumnIndex("icon_url"));
        String detailUrl = cursor.getString(cursor.getColumnIndex("detail_url"));
        String cate = cursor.getString(cursor.getColumnIndex("cate"));
        String price = cursor.getString(cursor.getColumnIndex("price"));
        int commentCount = cursor.getInt(cursor.getColumnIndex("comment_count"));
        String desc = cursor.getString(cursor.getColumnIndex("desc"));
        int level = cursor.getInt(cursor.getColumnIndex("level"));
        int state = cursor.getInt(cursor.getColumnIndex("state"));
        String downloadUrl = cursor.getString(cursor.getColumnIndex("download_url"));
        // Argument order follows the AndroidApp constructor, which differs from the order the
        // columns are read above.
        return new AndroidApp(appId, appName, appPackage,
                iconUrl, detailUrl, desc, level, price,
                commentCount, cate, state, downloadUrl);
    }

    public boolean isOpen() {
        return database.isOpen();
    }
}
