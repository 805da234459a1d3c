/*
 * Shows a bundled sample picture above a horizontal strip of one filter category's filters, with
 * thumbnails rendered from that same sample through a cached bitmap fetcher. applyFilterAt either
 * opens the ad dialog for a locked plugin filter or starts a FilterBitmapTask for the adapter's
 * filter index. For an installed plugin category the activity binds to the plugin package's
 * exported service. It also registers two receivers for package install and removal broadcasts.
 * The unlock state of a locked filter lives in the "prefs" store, written by onScreenOn and read
 * by applyFilterAt. onDestroy undoes the registrations and the binding, and releases the fetcher.
 */
package com.nordetix.venus.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.R;
import com.nordetix.venus.adapter.FilterItemAdapter;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.imagefetcher.BitmapFetcher;
import com.nordetix.venus.imagefetcher.ImageCacheParams;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.SharedPrefsUtils;

import it.sephiroth.android.library.widget.HListView;

/**
 * Preview of one filter category: a sample picture and a strip of the category's filters; a tap
 * on a filter renders it onto the picture.
 */
public class FilterPreviewActivity extends BaseActivity {
    /**
     * Intent extra key under which onCreate reads the Serializable FilterCategory to preview.
     */
    public static final String EXTRA_FILTER = "filter";
    public static final String EXTRA_FORM_PREVIEW = "fromPreview";
    /** The last tapped position in the strip ("prefs"). */
    public static final String KEY_CLICK_POS = "filter_preview_click_pos";

    Context context;
    FilterCategory category;
    Bitmap previewBitmap;
    ImageView previewImage;
    FilterItemAdapter filterAdapter;
    /** A plugin category's filter service, once bound. */
    FilterService boundService;
    private BitmapFetcher thumbnailFetcher;
    private HListView filterList;
    private final FilterServiceConnection serviceConnection = new FilterServiceConnection(this);
    /**
     * True only when bindService returned true: it stops a second bind and tells onDestroy whether
     * to unbind.
     */
    private boolean serviceBound;
    private final FilterPluginReceiver filterPluginReceiver = new FilterPluginReceiver(this);
    private final StickerPluginReceiver stickerPluginReceiver = new StickerPluginReceiver(this);
    /** The locked filter that the ad dialog is open for. */
    private int lockedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_preview);
        context = this;
        category = (FilterCategory) getIntent().getSerializableExtra(EXTRA_FILTER);
        setTitle(FilterCategoryManager.getInstance().getCategoryName(this, category));
        previewBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.filter_preview_sample);
        previewImage = (ImageView) findViewById(R.id.id_preview_image);
        previewImage.setImageBitmap(previewBitmap);

        // Thumbnails get their own named cache, and the fetcher is sized to a quarter of the
        // screen width, for example 270 px on a 1080 px wide screen.
        ImageCacheParams cacheParams = new ImageCacheParams(this, "filter_preview_thumbs");
        cacheParams.setMemoryCacheRatio(0.15f);
        thumbnailFetcher = new BitmapFetcher(this, DeviceUtils.getScreenWidth(this) / 4);
        thumbnailFetcher.addImageCache(getSupportFragmentManager(), cacheParams);

        filterList = (HListView) findViewById(R.id.id_filter_list);
        // The adapter gets the same sample bitmap that is shown above, so each thumbnail previews
        // the filter on the picture the user sees.
        filterAdapter = new FilterItemAdapter(this, previewBitmap, category, thumbnailFetcher, true);
        filterList.setAdapter(filterAdapter);
        filterList.setOnItemClickListener(new FilterItemClickListener(this));
        bindPluginService();

        // Package broadcasts carry a "package:" data URI, so without the data scheme this filter
        // would match none of them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(filterPluginReceiver, filter);
        registerReceiver(stickerPluginReceiver, filter);
    }

    /** An installed plugin category renders through the plugin's exported service. */
    private void bindPluginService() {
        // All three checks must pass, so a later call from refreshPluginState binds only once the
        // plugin is installed, and never twice.
        if (category instanceof FilterPluginCategory && !serviceBound
                && DeviceUtils.isPackageInstalled(this, ((FilterPluginCategory) category).getPackageName())) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(((FilterPluginCategory) category).getPackageName(),
                    "com.nordetix.filterplugin.FilterService"));
            // When bindService returns false, serviceBound stays false, so the next refresh tries
            // again.
            serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /** A plugin was installed or removed: the strip is rebuilt for the category's new state. */
    void refreshPluginState() {
        // The strip is rebuilt with a new adapter from the same sample, category and fetcher; a
        // removed plugin leaves any existing binding in place.
        filterAdapter = new FilterItemAdapter(this, previewBitmap, category, thumbnailFetcher, true);
        filterList.setAdapter(filterAdapter);
        bindPluginService();
    }

    /**
     * A locked filter opens the ad dialog and returns without rendering; any other filter is
     * rendered at once.
     */
    void applyFilterAt(int position) {
        // A plugin's filters 2 to 4 carry the badge until an ad has been watched for them.
        if (category instanceof FilterPluginCategory && (position == 2 || position == 3 || position == 4)
                && DeviceUtils.isPackageInstalled(this, ((FilterPluginCategory) category).getPackageName())
                && !SharedPrefsUtils.getBoolean(this, "prefs", ((FilterPluginCategory) category).getFilterCategoryName(this) + position, false)) {
            // Remembered so that onScreenOn knows which filter to unlock after the ad.
            lockedPosition = position;
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_vedio);
            dialog.findViewById(R.id.id_btn_interstitial).setOnClickListener(new InterstitialAdClickListener(this, dialog));
            dialog.findViewById(R.id.id_btn_video).setOnClickListener(new RewardedAdClickListener(this, dialog));
            dialog.show();
            return;
        }
        // The adapter maps a strip position to a filter index, which is rendered at a progress of
        // 100.
        runFilterTask(category, (Integer) filterAdapter.getItem(position), 100);
    }

    /** Back from the ad: the locked filter is unlocked and applied. */
    void onScreenOn() {
        // -1 means no ad dialog is pending, so a call made at any other time does nothing.
        if (lockedPosition < 0) {
            return;
        }
        // lockedPosition is only set in the plugin branch, so the category is a
        // FilterPluginCategory here.
        SharedPrefsUtils.putBoolean(this, "prefs", ((FilterPluginCategory) category).getFilterCategoryName(this) + lockedPosition, true);
        filterAdapter.notifyDataSetChanged();
        // The flag is now true, so applyFilterAt renders the filter instead of reopening the
        // dialog; the reset comes after it.
        applyFilterAt(lockedPosition);
        lockedPosition = -1;
    }

    void runFilterTask(FilterCategory category, int filterIndex, int progress) {
        // Each call starts a new task; nothing cancels an earlier one still running.
        new FilterBitmapTask(this, category, filterIndex, progress).execute();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(filterPluginReceiver);
        unregisterReceiver(stickerPluginReceiver);
        // Unbinding is needed only when bindService succeeded in bindPluginService.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        thumbnailFetcher.release();
        super.onDestroy();
    }
}
