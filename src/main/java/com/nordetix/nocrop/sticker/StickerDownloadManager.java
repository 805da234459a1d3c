/*
 * Keeps one in-memory sticker list per type id, filled first from the collage database and then
 * merged with results fetched from the server. Panels register a Handler per type and are sent
 * integer messages: 1 to refresh, 2 to show an error, 3 to show progress. Fetch results arrive
 * through the StickerResultListener callbacks on the fetch thread. A per-type flag keeps a type
 * from being fetched again until an error or clearDownloadFlags resets it. Type 0 holds stickers
 * the user has applied, most recent first.
 */
package com.nordetix.nocrop.sticker;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint({"NewApi"})
public class StickerDownloadManager implements StickerResultListener {
    private static StickerDownloadManager instance = null;
    private final String tag = "StickerDownloadManager";
    private LruCache<String, SoftReference<View>> imageCache = null;
    private com.loopj.android.http.AsyncHttpClient httpClient = null;
    private HashMap<Integer, List<StickerBean>> stickersByType = null;
    private StickerSelectListener selectListener = null;
    private HashMap<Integer, Boolean> downloadingFlags = null;
    private HashMap<Integer, Handler> handlers = null;
    private boolean networkEnabled = true;

    // Lazily creates the single shared instance under the class lock.
    public static final synchronized StickerDownloadManager getInstance() {
        StickerDownloadManager stickerDownloadManager;
        synchronized (StickerDownloadManager.class) {
            if (instance == null) {
                instance = new StickerDownloadManager();
            }
            stickerDownloadManager = instance;
        }
        return stickerDownloadManager;
    }

    private StickerDownloadManager() {
        int maxCacheSize = 10485760;
        imageCache = new LruCache<String, SoftReference<View>>(maxCacheSize);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 16, 1, TimeUnit.DAYS, new LinkedBlockingQueue<Runnable>());
        httpClient = new com.loopj.android.http.AsyncHttpClient();
        httpClient.setThreadPool(executor);
        stickersByType = new HashMap<Integer, List<StickerBean>>();
        downloadingFlags = new HashMap<Integer, Boolean>();
        handlers = new HashMap<Integer, Handler>();
    }

    // Starts at most one fetch per type: the flag set here is cleared only by onStickersError or
    // clearDownloadFlags, so after a successful load later calls do not fetch again.
    public void requestStickers(int typeId) {
        if (!isDownloading(typeId).booleanValue()) {
            StickerInfoFetcher.getInstance().fetchStickers(typeId, this);
            setDownloading(typeId, Boolean.valueOf(true));
        }
    }

    // Builds the type's list on first use and then returns the same cached list object each time,
    // so adds made by onStickersLoaded and useSticker show through to callers.
    public List<StickerBean> getStickers(int typeId) {
        List<StickerBean> stickers = stickersByType.get(Integer.valueOf(typeId));
        if (stickers == null) {
            // Type 0 comes from the used-sticker query; every other type comes from its own stored
            // rows.
            if (typeId == 0) {
                stickers = CollageDatabase.getInstance(MyApplication.getInstance()).queryUsedStickers();
            } else {
                stickers = CollageDatabase.getInstance(MyApplication.getInstance()).queryStickersByType(typeId);
            }
            if (stickers == null) {
                stickers = new ArrayList<StickerBean>();
            }
            // Offline: keep only stickers whose image has already been loaded (status 2)
            if (!this.networkEnabled) {
                List<StickerBean> storedStickers = new ArrayList<StickerBean>();
                for (int i = 0; i < stickers.size(); i++) {
                    StickerBean sticker = stickers.get(i);
                    Log.e("....", ".....status" + sticker.getStatus());
                    if (sticker.getStatus() == 2) {
                        storedStickers.add(sticker);
                    }
                }
                stickers = storedStickers;
            }
            stickersByType.put(Integer.valueOf(typeId), stickers);
        }
        // For a server-backed type, an empty list tells the panel to show progress when online
        // (message 3) or its error view when offline (message 2); when online, a fetch is also
        // requested, which requestStickers ignores while one is flagged.
        if (typeId != 0) {
            if (stickers.size() == 0) {
                Handler handler = handlers.get(Integer.valueOf(typeId));
                if (handler != null) {
                    if (this.networkEnabled) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
            if (this.networkEnabled) {
                requestStickers(typeId);
            }
        }
        return stickers;
    }

    @Override
    public void onStickersLoaded(int typeId, List<StickerBean> stickers) {
        int i;
        List<StickerBean> stickerList = stickersByType.get(Integer.valueOf(typeId));
        if (stickerList == null) {
            stickerList = new ArrayList<StickerBean>();
            stickersByType.put(Integer.valueOf(typeId), stickerList);
        }
        HashMap<Long, StickerBean> exists = new HashMap<Long, StickerBean>();
        if (stickerList != null && stickerList.size() > 0) {
            for (i = 0; i < stickerList.size(); i++) {
                StickerBean sticker = stickerList.get(i);
                exists.put(Long.valueOf(sticker.getId()), sticker);
            }
        }
        boolean notifyChange = false;
        for (i = 0; i < stickers.size(); i++) {
            StickerBean sticker = stickers.get(i);
            if (!exists.containsKey(Long.valueOf(sticker.getId()))) {
                stickerList.add(sticker);
                if (CollageDatabase.getInstance(MyApplication.getInstance()).querySticker(sticker.getId()) == null) {
                    CollageDatabase.getInstance(MyApplication.getInstance()).saveSticker(sticker);
                }
                notifyChange = true;
            }
        }
        exists.clear();
        if (notifyChange) {
            Handler handler = handlers.get(Integer.valueOf(typeId));
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onStickersError(int typeId, String errorMsg) {
        Log.e("StickerDownloadManager", ".....stickerUpdateError" + errorMsg);
        List<StickerBean> stickerList = stickersByType.get(Integer.valueOf(typeId));
        if (stickerList == null || stickerList.size() == 0) {
            Handler handler = handlers.get(Integer.valueOf(typeId));
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
        setDownloading(typeId, Boolean.valueOf(false));
    }

    public void setSelectListener(StickerSelectListener stickerSelectListener) {
        selectListener = stickerSelectListener;
    }

    // Marks the sticker used, moves it to type 0, stamps it and saves it before getStickers(0)
    // runs, so a list loaded fresh here may already hold it; the removal loop keeps one copy.
    // Using b in [a, b, c] gives [b, a, c], and the listener then gets the sticker's path.
    public void useSticker(StickerBean sticker) {
        sticker.setUse(true);
        sticker.setTypeId(0);
        sticker.setUpdateTime(System.currentTimeMillis());
        CollageDatabase.getInstance(MyApplication.getInstance()).saveSticker(sticker);
        List<StickerBean> stickerList = getStickers(0);
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i).getId() == sticker.getId()) {
                stickerList.remove(i);
                break;
            }
        }
        stickerList.add(0, sticker);
        if (selectListener != null) {
            selectListener.onStickerSelected(sticker.getPath());
        }
    }

    public void clearDownloadFlags() {
        downloadingFlags.clear();
    }

    // One handler per type: registering a second panel for the same type replaces the first, which
    // then gets no messages.
    public void registerHandler(int typeId, Handler handler) {
        handlers.put(Integer.valueOf(typeId), handler);
    }

    public void clearHandlers() {
        handlers.clear();
    }

    private Boolean isDownloading(int typeId) {
        Boolean downloading = downloadingFlags.get(Integer.valueOf(typeId));
        return downloading == null ? Boolean.valueOf(false) : downloading;
    }

    private void setDownloading(int typeId, Boolean value) {
        downloadingFlags.put(Integer.valueOf(typeId), value);
    }

    public void setNetworkEnabled(boolean enabled) {
        networkEnabled = enabled;
    }
}
