package com.nordetix.sticker.db;

import com.nordetix.sticker.bean.StickerCate;

import java.util.List;

/**
 * The sticker database's operations: the categories (sticker_cate) and the recently used
 * stickers (sticker_recently).
 */
public interface StickerDao {

    boolean isOpen();

    void markLooked(int... id);

    List<StickerCate> getCatesByType(int type);

    void insertCates(List<StickerCate> cates);

    void deleteCatesByType(int type);

    void addRecent(String path);

    List<String> getRecentPaths(int limit);

    List<StickerCate> getDownloadedCates(int type);

    void updateDownload(int id, String dir, long downloadTime);

    void clearDownload(int id);

    int getMaxId(int type);
}
