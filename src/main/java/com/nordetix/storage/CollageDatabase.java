/*
 * Stores font and sticker records in one SQLite database, reached through a single shared helper
 * from getInstance. onCreate builds one table per kind. For each kind there is a save that looks
 * the record up by its own id, then inserts or merges and updates; there are also single-row and
 * list queries that copy each row into a bean. Boolean fields are written as 0 for true and 1 for
 * false and read back with == 0. Every public method is synchronized and prints and swallows
 * errors, so queries yield null or a possibly partial list.
 */
package com.nordetix.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.StickerBean;

import java.util.ArrayList;
import java.util.List;

public class CollageDatabase extends SQLiteOpenHelper {
    /**
     * File name passed to SQLiteOpenHelper; both tables live in this one database.
     */
    private static final String DATABASE_NAME = "photocollage.db";
    /**
     * Schema version given to SQLiteOpenHelper, which compares it with the version stored in an
     * existing file to choose between onCreate and onUpgrade.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Shared helper created on the first getInstance call; instance methods open databases through
     * this field, which is the same object as this because the private constructor is only called
     * from getInstance.
     */
    private static CollageDatabase instance = null;

    private CollageDatabase(Context context) {
	super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two helpers; the Context
     * passed on later calls is ignored once the helper exists.
     */
    public static synchronized CollageDatabase getInstance(Context context) {
	if (instance == null) {
	    instance = new CollageDatabase(context);
	}
	return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
	// Font rows: _id is the SQLite row key, while font_id holds the bean's own id and is the
	// column saveFont, updateFont and queryFontById match on.
	String createSql = "CREATE TABLE IF NOT EXISTS font(_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
		+ "font_id INTEGER,"
		+ "name VARCHAR,"
		+ "displayName VARCHAR,"
		+ "version INTEGER,"
		+ "downloadUrl VARCHAR,"
		+ "previewUrl VARCHAR,"
		+ "isWatermarkFont INTEGER,"
		+ "isTextFont INTEGER,"
		+ "status INTEGER,"
		+ "isDownload INTEGER,"
		+ "filePath VARCHAR,"
		+ "md5 VARCHAR,"
		+ "size INTEGER,"
		+ "downloadTime LONG,"
		+ "lang VARCHAR)";

	// Sticker rows are found by id, which is the bean id; typeId groups them, and isUse with
	// updateTime serves queryUsedStickers.
	String createFontSticker = "CREATE TABLE IF NOT EXISTS sticker(_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
		+ "typeId INTEGER,"
		+ "id INTEGER,"
		+ "version INTEGER,"
		+ "url VARCHAR,"
		+ "md5 VARCHAR,"
		+ "size INTEGER,"
		+ "status INTEGER,"
		+ "path VARCHAR,"
		+ "thumbnailsPath VARCHAR,"
		+ "isUse INTEGER,"
		+ "downloadTime LONG,"
		+ "updateTime LONG)";
	// IF NOT EXISTS lets these statements run on a file that already has either table without
	// failing.
	db.execSQL(createSql);
	db.execSQL(createFontSticker);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
	super.onOpen(db);
    }

    /**
     * Upsert by font id: on a hit the incoming values are merged into the stored bean through
     * setFontBean and written back with updateFont, otherwise a new row is inserted. The lookup
     * and the write each open their own handle; the reentrant method lock keeps other synchronized
     * calls from running between them.
     */
    public synchronized void saveFont(FontBean font) {
	FontBean oldBean = queryFontById(font.getId());
	if (oldBean == null) {
	    insertFont(font);
	} else {
	    oldBean.setFontBean(font);
	    updateFont(oldBean);
	}
    }

    public synchronized void insertFont(FontBean font) {
	SQLiteDatabase writableDatabase = instance.getWritableDatabase();
	try {
	    ContentValues values = new ContentValues();
	    values.put("font_id", font.getId());
	    values.put("name", font.getName());
	    values.put("displayName", font.getDisplayName());
	    values.put("version", font.getVersion());
	    values.put("downloadUrl", font.getDownloadUrl());
	    values.put("previewUrl", font.getPreviewUrl());
	    // Booleans are inverted on disk: true is stored as 0 and false as 1, so a watermark font
	    // gets isWatermarkFont = 0; every reader decodes with == 0, so writers and readers must
	    // change together.
	    values.put("isWatermarkFont", font.isWatermarkFont() ? 0 : 1);
	    values.put("isTextFont", font.isTextFont() ? 0 : 1);
	    values.put("status", font.getStatus());
	    values.put("isDownload", font.isDownload() ? 0 : 1);
	    values.put("filePath", font.getFilePath());
	    values.put("md5", font.getMd5());
	    values.put("size", font.getSize());
	    values.put("downloadTime", font.getDownloadTime());
	    // The returned row id is not checked, so a failed insert leaves no row and no error
	    // reaches the caller.
	    writableDatabase.insert("font", null, values);
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // Closed in finally so the handle is released even when building the values or inserting
	    // throws.
	    writableDatabase.close();
	}
    }

    public synchronized void updateFont(FontBean font) {
	SQLiteDatabase writableDatabase = instance.getWritableDatabase();
	try {
	    ContentValues values = new ContentValues();
	    values.put("font_id", font.getId());
	    values.put("name", font.getName());
	    values.put("displayName", font.getDisplayName());
	    values.put("version", font.getVersion());
	    values.put("downloadUrl", font.getDownloadUrl());
	    values.put("previewUrl", font.getPreviewUrl());
	    values.put("isWatermarkFont", font.isWatermarkFont() ? 0 : 1);
	    values.put("isTextFont", font.isTextFont() ? 0 : 1);
	    values.put("status", font.getStatus());
	    values.put("isDownload", font.isDownload() ? 0 : 1);
	    values.put("filePath", font.getFilePath());
	    values.put("md5", font.getMd5());
	    values.put("size", font.getSize());
	    values.put("downloadTime", font.getDownloadTime());
	    // Matches on font_id, so every row with that id receives the same values; when none exists
	    // nothing is written, which is why saveFont checks first.
	    writableDatabase.update("font", values, "font_id=?", new String[] { String.valueOf(font.getId()) });
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    writableDatabase.close();
	}
    }

    /**
     * Returns the first row whose font_id equals id, or null when there is none or the query
     * throws.
     */
    public synchronized FontBean queryFontById(int id) {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	FontBean bean = null;
	Cursor cursor = null;
	try {
	    cursor = readableDatabase.query("font", null, "font_id=?", new String[] { String.valueOf(id) }, null,
		    null, null);
	    // moveToFirst is false on an empty cursor, which leaves bean null.
	    if (cursor != null && cursor.moveToFirst()) {
		bean = new FontBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("font_id")));
		bean.setName(cursor.getString(cursor.getColumnIndex("name")));
		bean.setDisplayName(cursor.getString(cursor.getColumnIndex("displayName")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadUrl")));
		bean.setPreviewUrl(cursor.getString(cursor.getColumnIndex("previewUrl")));
		// Decodes the inverted flag: a stored 0 becomes true, a 1 becomes false.
		bean.setWatermarkFont(cursor.getInt(cursor.getColumnIndex("isWatermarkFont")) == 0);
		bean.setTextFont(cursor.getInt(cursor.getColumnIndex("isTextFont")) == 0);
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setDownload(cursor.getInt(cursor.getColumnIndex("isDownload")) == 0);
		bean.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
	    }

	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // The cursor is closed before the database, and a failure while closing it is printed so
	    // the database close still runs.
	    if (cursor != null) {
		try {
		    cursor.close();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    }
	    readableDatabase.close();
	}
	return bean;
    }

    /**
     * Collects every matching row into a new list; the result is empty when nothing matches, and
     * after an exception it holds only the rows gathered before it.
     */
    public synchronized ArrayList<FontBean> queryFontsByFilter(int status, boolean isWatermarkFont,
	    boolean isTextFont) {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	Cursor cursor = null;
	ArrayList<FontBean> fontList = new ArrayList<FontBean>();
	try {
	    cursor = readableDatabase.query("font", null, "status=? and isTextFont=? and isDownload=?", new String[] {
		    String.valueOf(status), String.valueOf(isWatermarkFont ? 0 : 1),
		    String.valueOf(isTextFont ? 0 : 1) }, null, null, null);
	    FontBean bean;
	    // If query returned null, moveToNext throws and the catch leaves the list empty.
	    while (cursor.moveToNext()) {
		bean = new FontBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("font_id")));
		bean.setName(cursor.getString(cursor.getColumnIndex("name")));
		bean.setDisplayName(cursor.getString(cursor.getColumnIndex("displayName")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadUrl")));
		bean.setPreviewUrl(cursor.getString(cursor.getColumnIndex("previewUrl")));
		bean.setWatermarkFont(cursor.getInt(cursor.getColumnIndex("isWatermarkFont")) == 0);
		bean.setTextFont(cursor.getInt(cursor.getColumnIndex("isTextFont")) == 0);
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setDownload(cursor.getInt(cursor.getColumnIndex("isDownload")) == 0);
		bean.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
		fontList.add(bean);
	    }
	    if (cursor != null) {
		cursor.close();
		// Setting cursor to null after closing keeps the finally block from closing it a second
		// time.
		cursor = null;
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    try {
		if (cursor != null) {
		    cursor.close();
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    readableDatabase.close();
	}
	return fontList;
    }

    /**
     * Rows come back sorted by downloadTime descending, so the most recently downloaded font is
     * first; times 300, 100 and 200 are returned as 300, 200, 100.
     */
    public synchronized ArrayList<FontBean> queryRecentFonts(int status, boolean isWatermarkFont) {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	Cursor cursor = null;
	ArrayList<FontBean> fontList = new ArrayList<FontBean>();
	try {
	    cursor = readableDatabase.query("font", null, "status=? and isTextFont=?", new String[] { String.valueOf(status),
		    String.valueOf(isWatermarkFont ? 0 : 1) }, null, null, "downloadTime desc");
	    FontBean bean;
	    while (cursor.moveToNext()) {
		bean = new FontBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("font_id")));
		bean.setName(cursor.getString(cursor.getColumnIndex("name")));
		bean.setDisplayName(cursor.getString(cursor.getColumnIndex("displayName")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadUrl")));
		bean.setPreviewUrl(cursor.getString(cursor.getColumnIndex("previewUrl")));
		bean.setWatermarkFont(cursor.getInt(cursor.getColumnIndex("isWatermarkFont")) == 0);
		bean.setTextFont(cursor.getInt(cursor.getColumnIndex("isTextFont")) == 0);
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setDownload(cursor.getInt(cursor.getColumnIndex("isDownload")) == 0);
		bean.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
		fontList.add(bean);
	    }
	    if (cursor != null) {
		cursor.close();
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    readableDatabase.close();
	}
	return fontList;
    }

    /**
     * Same upsert as saveFont, keyed on the sticker id column: merge into the stored bean via
     * setBean and update, or insert when absent.
     */
    public synchronized void saveSticker(StickerBean clipart) {
	StickerBean oldBean = querySticker(clipart.getId());
	if (oldBean == null) {
	    insertSticker(clipart);
	} else {
	    oldBean.setBean(clipart);
	    updateSticker(oldBean);
	}
    }

    public synchronized void insertSticker(StickerBean sticker) {
	SQLiteDatabase writableDatabase = instance.getWritableDatabase();
	try {
	    ContentValues values = new ContentValues();
	    values.put("id", sticker.getId());
	    values.put("typeId", sticker.getTypeId());
	    values.put("version", sticker.getVersion());
	    values.put("url", sticker.getUrl());
	    values.put("md5", sticker.getMd5());
	    values.put("size", sticker.getSize());
	    values.put("status", sticker.getStatus());
	    values.put("path", sticker.getPath());
	    values.put("thumbnailsPath", sticker.getThumbnailsPath());
	    // isUse follows the inverted boolean encoding, so a used sticker is stored as 0.
	    values.put("isUse", sticker.isUsed() ? 0 : 1);
	    values.put("updateTime", sticker.getUpdateTime());
	    values.put("downloadTime", sticker.getDownloadTime());
	    writableDatabase.insert("sticker", null, values);
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    writableDatabase.close();
	}
    }

    public synchronized void updateSticker(StickerBean sticker) {
	SQLiteDatabase writableDatabase = instance.getWritableDatabase();
	try {
	    ContentValues values = new ContentValues();
	    values.put("id", sticker.getId());
	    values.put("typeId", sticker.getTypeId());
	    values.put("version", sticker.getVersion());
	    values.put("url", sticker.getUrl());
	    values.put("md5", sticker.getMd5());
	    values.put("size", sticker.getSize());
	    values.put("status", sticker.getStatus());
	    values.put("path", sticker.getPath());
	    values.put("thumbnailsPath", sticker.getThumbnailsPath());
	    values.put("isUse", sticker.isUsed() ? 0 : 1);
	    values.put("updateTime", sticker.getUpdateTime());
	    values.put("downloadTime", sticker.getDownloadTime());
	    // Updates by the id column, not the _id row key, so every row sharing that id is
	    // rewritten.
	    writableDatabase.update("sticker", values, "id=?", new String[] { String.valueOf(sticker.getId()) });
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    writableDatabase.close();
	}
    }

    /**
     * Returns the first sticker whose id matches, or null when none exists or the query fails.
     */
    public synchronized StickerBean querySticker(int id) {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	StickerBean bean = null;
	Cursor cursor = null;
	try {
	    cursor = readableDatabase.query("sticker", null, "id=?", new String[] { String.valueOf(id) }, null, null,
		    null);
	    if (cursor != null && cursor.moveToFirst()) {
		bean = new StickerBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
		bean.setTypeId(cursor.getInt(cursor.getColumnIndex("typeId")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setUrl(cursor.getString(cursor.getColumnIndex("url")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
		bean.setThumbnailsPath(cursor.getString(cursor.getColumnIndex("thumbnailsPath")));
		bean.setUse(cursor.getInt(cursor.getColumnIndex("isUse")) == 0);
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
		bean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    try {
		if (cursor != null) {
		    cursor.close();
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    readableDatabase.close();
	}
	return bean;
    }

    /**
     * Returns all stickers with the given typeId in whatever order SQLite yields, since no
     * ordering is requested; the list is empty when none match.
     */
    public synchronized List<StickerBean> queryStickersByType(int typeId) {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	Cursor cursor = null;
	List<StickerBean> list = new ArrayList<StickerBean>();
	try {
	    cursor = readableDatabase.query("sticker", null, "typeId=?", new String[] { String.valueOf(typeId) },
		    null, null, null);
	    StickerBean bean;
	    while (cursor.moveToNext()) {
		bean = new StickerBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
		bean.setTypeId(cursor.getInt(cursor.getColumnIndex("typeId")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setUrl(cursor.getString(cursor.getColumnIndex("url")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
		bean.setThumbnailsPath(cursor.getString(cursor.getColumnIndex("thumbnailsPath")));
		bean.setUse(cursor.getInt(cursor.getColumnIndex("isUse")) == 0);
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
		bean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
		list.add(bean);
	    }
	    if (cursor != null) {
		cursor.close();
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    try {
		if (cursor != null) {
		    cursor.close();
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    readableDatabase.close();
	}
	return list;
    }

    /**
     * Selects isUse = 0, which under the inverted encoding means stickers marked used, newest
     * updateTime first; updateTime values 50 and 80 come back as 80 then 50.
     */
    public synchronized List<StickerBean> queryUsedStickers() {
	SQLiteDatabase readableDatabase = instance.getReadableDatabase();
	Cursor cursor = null;
	List<StickerBean> list = new ArrayList<StickerBean>();
	try {
	    cursor = readableDatabase.query("sticker", null, "isUse=?", new String[] { String.valueOf(0) }, null,
		    null, "updateTime desc");
	    StickerBean bean;
	    while (cursor.moveToNext()) {
		bean = new StickerBean();
		bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
		bean.setTypeId(cursor.getInt(cursor.getColumnIndex("typeId")));
		bean.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		bean.setUrl(cursor.getString(cursor.getColumnIndex("url")));
		bean.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		bean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
		bean.setThumbnailsPath(cursor.getString(cursor.getColumnIndex("thumbnailsPath")));
		bean.setUse(cursor.getInt(cursor.getColumnIndex("isUse")) == 0);
		bean.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
		bean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
		list.add(bean);
	    }
	    if (cursor != null) {
		cursor.close();
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    try {
		if (cursor != null) {
		    cursor.close();
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    readableDatabase.close();
	}
	return list;
    }

}
