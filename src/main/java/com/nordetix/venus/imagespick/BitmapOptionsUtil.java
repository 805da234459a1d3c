/*
 * Lazy singleton over the shared universal-image-loader ImageLoader. It loads local files into
 * image views at a fixed decode size, rotated before display, and it can pause or resume that
 * loader's work.
 */
package com.nordetix.venus.imagespick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/**
 * Loads local thumbnails at a given size and rotation in the background; loading can be paused
 * while a list flings.
 */
public class BitmapOptionsUtil {
    private static BitmapOptionsUtil instance;
    private final ImageLoader loader;

    private BitmapOptionsUtil() {
        // Makes ImageLoaderHelper initialise the shared ImageLoader before this class keeps a
        // reference to it.
        ImageLoaderHelper.getInstance();
        loader = ImageLoader.getInstance();
    }

    /**
     * The context argument is not used; the first caller creates the single instance.
     */
    public static synchronized BitmapOptionsUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapOptionsUtil();
        }
        return instance;
    }

    /**
     * Pauses the shared loader, which affects every caller of ImageLoader.getInstance(), not only
     * this class; resume undoes it.
     */
    public void pause() {
        loader.pause();
    }

    public void resume() {
        loader.resume();
    }

    /** Shows placeholderRes until the file, decoded for width x height and turned by rotation degrees, is ready. */
    public void loadImage(ImageView imageView, String path, int placeholderRes, final int width, final int height, final int rotation) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .showImageOnLoading(placeholderRes).showImageOnFail(placeholderRes)
                .preProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bitmap) {
                        if (rotation == 0) {
                            return bitmap;
                        }
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                }).build();
        loader.displayImage("file://" + path, new SizedImageAware(imageView, new ImageSize(width, height)), options);
    }

    /** An ImageView target that asks for a fixed size instead of the view's. */
    static class SizedImageAware extends ImageViewAware {
        /**
         * The fixed size replaces the view's own width and height as the decode target.
         */
        private final ImageSize size;

        SizedImageAware(ImageView imageView, ImageSize size) {
            super(imageView);
            this.size = size;
        }

        @Override
        public int getWidth() {
            return size.getWidth();
        }

        @Override
        public int getHeight() {
            return size.getHeight();
        }
    }
}
