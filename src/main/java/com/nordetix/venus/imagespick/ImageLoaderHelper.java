/*
 * Lazy singleton that initialises the shared universal-image-loader ImageLoader once with its
 * default configuration. It offers helpers that display a URI or a local file in an image view
 * with memory caching and, in some helpers, placeholder images and a load listener.
 */
package com.nordetix.venus.imagespick;

import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The app's image loading, through universal-image-loader.
 */
public class ImageLoaderHelper {
    /**
     * Shared options with memory caching only, and no placeholders.
     */
    public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).build();
    private static ImageLoaderHelper instance;
    private final ImageLoader loader = ImageLoader.getInstance();

    private ImageLoaderHelper() {
        // Needs MyApplication.getInstance() to be set already; MyApplication.onCreate assigns it
        // before it calls getInstance().
        loader.init(ImageLoaderConfiguration.createDefault(MyApplication.getInstance()));
    }

    public static synchronized ImageLoaderHelper getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHelper();
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        loader.displayImage(uri, imageView, options);
    }

    /** Shows a local file, with the placeholders while it loads or when it fails. */
    public void displayTagged(String path, ImageView imageView) {
        imageView.setTag(path);
        displayWithDefaults("file://" + path, imageView);
    }

    public void displayWithDefaults(String uri, ImageView imageView) {
        // Builds new options on each call, showing default_photo while loading and
        // image_load_failed on failure.
        loader.displayImage(uri, imageView, new DisplayImageOptions.Builder().cacheInMemory(true)
                .showImageOnLoading(R.drawable.default_photo).showImageOnFail(R.drawable.image_load_failed).build());
    }

    /** Shows a local file decoded for the given size, reporting the load to listener. */
    public void displayWithCallback(String path, ImageView imageView, ImageSize size, int loadingRes, int failRes,
            ImageLoadingListener listener) {
        // Decodes for the given size rather than the view's, through BitmapOptionsUtil's
        // fixed-size target.
        loader.displayImage("file://" + path, new BitmapOptionsUtil.SizedImageAware(imageView, size),
                new DisplayImageOptions.Builder().cacheInMemory(true).showImageOnLoading(loadingRes)
                        .showImageOnFail(failRes).build(), listener);
    }
}
