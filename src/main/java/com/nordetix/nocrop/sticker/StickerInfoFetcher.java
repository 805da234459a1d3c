/*
 * Starts a new StickerInfoThread for each fetchStickers call; that thread reports to the given
 * listener, and fetchThread keeps only the latest thread.
 */
package com.nordetix.nocrop.sticker;

public class StickerInfoFetcher {
    private static StickerInfoFetcher instance = null;
    private final String url = "http://sticker-api.example/web/external/getStickerInfos.do";
    private Thread fetchThread = null;

    private StickerInfoFetcher() {
    }

    public static StickerInfoFetcher getInstance() {
        if (instance == null) {
            instance = new StickerInfoFetcher();
        }
        return instance;
    }

    public void fetchStickers(int typeId, StickerResultListener listener) {
        this.fetchThread = new StickerInfoThread(this, typeId, listener);
        fetchThread.start();
    }
}
