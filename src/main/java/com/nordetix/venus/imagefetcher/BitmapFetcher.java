/*
 * Produces filter thumbnails for image views. A caller first attaches a memory cache with
 * addImageCache, then calls loadFilterPreview for a built-in or a plugin filter. load builds a
 * cache key and returns early if the same work is already pending for that view; otherwise it
 * shows a cached bitmap at once or starts a ThumbnailTask. The task shrinks the source with scale
 * and renders it through the caller's Renderer; onPostExecute stores and shows the result only if
 * the task is still the view's latest request. The pending map links load, the tasks and release.
 */
package com.nordetix.venus.imagefetcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;
import android.widget.ImageView;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.bean.PluginFilter;
import com.nordetix.venus.util.FilterCategoryManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Filter thumbnails: the source is scaled to fit size x size and filtered off the UI thread, one
 * at a time; the results are kept in a memory cache and shown in the image view that asked last.
 */
public class BitmapFetcher {
    private final Context context;
    /**
     * Longest side, in pixels, that a thumbnail is shrunk to; it is part of every cache key.
     */
    private final int size;
    /**
     * Null until addImageCache runs; load and onPostExecute skip the cache while it is null.
     */
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Holds the latest task for each view; weak keys let a discarded view drop out without
     * release.
     */
    private final Map<ImageView, ThumbnailTask> pending = new WeakHashMap<>();

    public BitmapFetcher(Context context, int size) {
        this.context = context.getApplicationContext();
        this.size = size;
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCacheParams params) {
        CacheHolder holder = (CacheHolder) fragmentManager.findFragmentByTag(params.uniqueName);
        if (holder == null) {
            holder = new CacheHolder();
            fragmentManager.beginTransaction().add(holder, params.uniqueName).commitAllowingStateLoss();
        }
        // A holder found by tag keeps its existing cache, so params.memCacheSize only takes effect
        // on the first call for a given uniqueName.
        if (holder.cache == null) {
            holder.cache = new LruCache<String, Bitmap>(params.memCacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Weight in kilobytes, the unit of memCacheSize; the +1 keeps every entry
                    // above zero. A 100x100 ARGB_8888 bitmap of 40000 bytes weighs 39 + 1 = 40.
                    return value.getByteCount() / 1024 + 1;
                }
            };
        }
        memoryCache = holder.cache;
    }

    public void loadFilterPreview(final Filter filter, Bitmap source, ImageView imageView) {
        load("filter_" + filter.getFilterIndex() + "_" + filter.getFilterProgress(), source, imageView,
                new Renderer() {
                    @Override
                    public Bitmap render(Bitmap thumb) throws Exception {
                        return filter.filterBitmap(context, thumb, false);
                    }
                });
    }

    public void loadFilterPreview(final PluginFilter filter, Bitmap source, ImageView imageView) {
        load(filter + "_" + filter.getProgress(), source, imageView, new Renderer() {
            @Override
            public Bitmap render(Bitmap thumb) throws Exception {
                // The plugin's service, once it is bound.
                FilterService service = FilterCategoryManager.getInstance().getListener();
                // With no bound service the task yields null, so nothing is cached and the view
                // stays blank.
                return service == null ? null : service.applyFilter(filter.getFilterIndex(), thumb, filter.getProgress());
            }
        });
    }

    /** Stops the thumbnails still waiting or running. */
    public void release() {
        for (ThumbnailTask task : pending.values()) {
            task.cancel(true);
        }
        pending.clear();
    }

    private void load(String key, Bitmap source, ImageView imageView, Renderer renderer) {
        // Ties the entry to this source object, the thumbnail size and the filter. Source hash
        // 12345, size 120 and filter 203 at progress 100 give 12345_120_filter_203_100.
        key = System.identityHashCode(source) + "_" + size + "_" + key;
        ThumbnailTask previous = pending.get(imageView);
        if (previous != null) {
            if (previous.key.equals(key)) {
                // Already on its way to this view.
                return;
            }
            // A different request replaces the old one, which is cancelled so its result never
            // reaches this view.
            pending.remove(imageView);
            previous.cancel(true);
        }
        Bitmap cached = memoryCache == null ? null : memoryCache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Clears the previous thumbnail, so a reused view shows nothing stale while its task runs.
        imageView.setImageDrawable(null);
        ThumbnailTask task = new ThumbnailTask(key, source, imageView, renderer);
        pending.put(imageView, task);
        task.execute();
    }

    private Bitmap scale(Bitmap source) {
        // Only shrinks. With size 120, a 1000x750 source gives 0.12 and 120x90; a 100x80 source
        // gives 1 and is passed on unchanged.
        float scale = Math.min(1f, size / (float) Math.max(source.getWidth(), source.getHeight()));
        if (scale == 1f) {
            return source;
        }
        // Math.max keeps each side at least 1 pixel: 1000x4 at size 120 gives 120x1.
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    private interface Renderer {
        Bitmap render(Bitmap thumb) throws Exception;
    }

    private class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        final String key;
        final Bitmap source;
        final ImageView imageView;
        final Renderer renderer;

        ThumbnailTask(String key, Bitmap source, ImageView imageView, Renderer renderer) {
            this.key = key;
            this.source = source;
            this.imageView = imageView;
            this.renderer = renderer;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                // Any exception becomes null, which onPostExecute neither caches nor shows.
                return isCancelled() ? null : renderer.render(scale(source));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A task that was replaced or released finds another entry or none there, so its
            // result is dropped without being cached.
            if (pending.get(imageView) == this) {
                pending.remove(imageView);
                if (result != null) {
                    if (memoryCache != null) {
                        memoryCache.put(key, result);
                    }
                    imageView.setImageBitmap(result);
                }
            }
        }
    }

    /** Keeps the cache while its screen is made again (retained, no view). */
    public static class CacheHolder extends Fragment {
        LruCache<String, Bitmap> cache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the fragment keeps this instance, and with it the cache, across
            // configuration changes.
            setRetainInstance(true);
        }
    }
}
