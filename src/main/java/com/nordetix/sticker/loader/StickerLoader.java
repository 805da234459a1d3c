package com.nordetix.sticker.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Loads stickers by path: a sticker file, or the URL of a sticker on the store's server. Images
 * are cached in memory and on disk by the app's image loader.
 */
public class StickerLoader {

    private static StickerLoader instance;
    private final ImageLoader imageLoader = ImageLoader.getInstance();

    public static synchronized StickerLoader getInstance(Context context) {
        if (instance == null) {
            instance = new StickerLoader();
        }
        return instance;
    }

    /** Shows the sticker in imageView, with defaultRes while it loads or when it fails. */
    public void displaySticker(String path, ImageView imageView, int defaultRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).cacheInMemory(true)
                .cacheOnDisc(true).build();
        imageLoader.displayImage(toUri(path), imageView, options);
    }

    /** The sticker's bitmap, or null when it cannot be loaded. */
    public Bitmap getSticker(String path) {
        return imageLoader.loadImageSync(toUri(path),
                new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build());
    }

    private static String toUri(String path) {
        return path.contains("://") ? path : "file://" + path;
    }
}
