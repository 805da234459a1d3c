/*
 * Keeps the singleton list of online fonts that are not yet stored locally, and notifies
 * registered FontListCallback listeners. refresh either hands listeners a copy of the cached list,
 * when the inherited canRequest says no request may start, or starts request type 2 with this
 * object as the callback. onSuccess replaces the list with the fetched fonts minus local ones,
 * records the highest fetched id and notifies listeners. onFailure only marks the status and
 * notifies them. FontManager2 removes and adds entries here as fonts are deleted or restored.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.fontphoto.model.FontInfo;
import com.nordetix.fontphoto.model.FontListResponse;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.FontList;
import com.nordetix.nocrop.callback.FontCallback;
import com.nordetix.nocrop.callback.FontListCallback;
import com.nordetix.nocrop.fontupdate.FontUpdateManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 在线字体获取类
 * 
 */
public class FontGalleryManager extends WatermarkGalleryManager implements
		RequestCallback<FontListResponse> {

	/**
	 * A HashSet, so a listener added twice is kept and notified once.
	 */
	private HashSet<FontListCallback> listeners = new HashSet<FontListCallback>();

	private ArrayList<FontBean> fonts = new ArrayList<FontBean>();

	/** 单实例 */
	private static FontGalleryManager instance;

	private FontGalleryManager() {

	}

	/**
	 * @param listener
	 */
	public void addListener(FontListCallback listener) {
		listeners.add(listener);
	}

	/**
	 * @param listener
	 */
	public void removeListener(FontListCallback listener) {
		listeners.remove(listener);
	}

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static FontGalleryManager getInstance() {
		if (instance == null) {
			instance = new FontGalleryManager();
		}

		return instance;
	}

	/**
	 * refresh
	 */
	public void refresh() {
		if (!canRequest()) {
			for (FontListCallback listener : listeners) {
				// Each listener gets its own shallow copy, so adding or removing items in it
				// leaves the cached list untouched.
				listener.onFontsUpdated((ArrayList<FontBean>) fonts.clone());
			}
		} else {
			// 2: 字体列表请求
			startRequest(2, this, null);
		}
	}

	@Override
	public void onSuccess(FontListResponse response,
			FontCallback request) {
		requestStatus = RequestStatus.SUCCESS;

		// Clearing first makes each successful response replace the list rather than add to it.
		fonts.clear();
		addFetchedFonts(response);

		// 回调
		for (FontListCallback listener : listeners) {
			listener.onFontsLoaded((ArrayList<FontBean>) fonts.clone());
		}
	}

	/**
	 * @param response
	 */
	private void addFetchedFonts(FontListResponse response) {
		// 加载的新字体与本地字体进行对比
		ArrayList<FontBean> localFonts = FontManager2
				.getInstance().loadFonts(true);

		// maxId is updated before the local check, so fonts already stored still count. Example:
		// fetched ids 3, 7 and 5 with 7 local give maxId 7 and a list of 3 and 5. An empty
		// response gives 0.
		int maxId = 0;
		for (FontInfo font : response.getFonts()) {
			FontBean newFont = new FontBean();
			newFont.setFontBean(font);

			if (newFont.getId() > maxId) {
				maxId = newFont.getId();
			}

			// 本地已经有的就不添加了
			if (localFonts.contains(newFont)) {
				continue;
			}

			fonts.add(newFont);
		}

		// 记录下当前请求的字体的最大值
		FontUpdateManager.getInstance().setMaxIdShown(maxId);
		// 如果在全部字体列表中有更新标志则清除掉
		FontList fontList = TypefaceManager
				.getInstance().getFontList();
		if (fontList != null && fontList.isShowNew()) {
			TypefaceManager.getInstance().clearFontList();
		}
	}

	@Override
	public void onFailure(FontCallback request) {
		requestStatus = RequestStatus.FAIL;

		// 回调
		for (FontListCallback listener : listeners) {
			listener.onLoadFailed();
		}

	}

	/**
	 * removeFont
	 * 
	 * @param font
	 */
	public void removeFont(FontBean font) {
		fonts.remove(font);
	}

	/**
	 * addFont
	 * 
	 * @param font
	 */
	public void addFont(FontBean font) {
		// A font already in the list, by equals, is not added a second time.
		if (!fonts.contains(font)) {
			fonts.add(font);
		}
	}
}
