/*
 * Reads and saves local fonts through the CollageDatabase singleton and keeps FontGalleryManager's
 * online list in step when a font is deleted or restored. loadFontList pairs the recent fonts with
 * FontUpdateManager's new-font flag. loadFonts passes the removeDeleted choice through to the
 * database filter.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.FontList;
import com.nordetix.nocrop.fontupdate.FontUpdateManager;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

import java.util.ArrayList;

/**
 * @ClassName: FontManager
 * @Description: 负责本地字体读取、添加、保存等操作。不负责网络请求。
 * 
 */
public class FontManager2 {

	private static FontManager2 instance;

	private FontManager2() {

	}

	/**
	 * getInstance
	 * 
	 * @return
	 */
	public static FontManager2 getInstance() {
		if (instance == null) {
			instance = new FontManager2();
		}

		return instance;
	}

	/**
	 * loadFontList 尝试载入数据库中所有的字体
	 * 
	 * @return
	 */
	public FontList loadFontList() {
		ArrayList<FontBean> fonts = CollageDatabase.getInstance(
				MyApplication.getInstance()).queryRecentFonts(0, true);

		return new FontList(fonts, FontUpdateManager.getInstance()
				.hasNewFonts());
	}

	/**
	 * 获取存储的所有字体
	 * 
	 * @param removeDeleted
	 * @return
	 */
	public ArrayList<FontBean> loadFonts(boolean removeDeleted) {
		return CollageDatabase.getInstance(
				MyApplication.getInstance()).queryFontsByFilter(0, true,
				removeDeleted);
	}

	/**
	 * deleteFont
	 * 
	 * @param font
	 */
	public void deleteFont(FontBean font) {
		// The in-memory gallery list changes before the database write, so the online list drops
		// the font even if saving fails.
		FontGalleryManager.getInstance().removeFont(font);
		CollageDatabase.getInstance(
				MyApplication.getInstance()).saveFont(font);
	}

	/**
	 * restoreFont
	 * 
	 * @param font
	 */
	public void restoreFont(FontBean font) {
		
		// Status is set before both steps, so the gallery list and the saved record see the same
		// value; addFont skips the font if it is already listed.
		font.setStatus(1);
		FontGalleryManager.getInstance().addFont(font);
		
		CollageDatabase.getInstance(
				MyApplication.getInstance()).saveFont(font);
	}
}
