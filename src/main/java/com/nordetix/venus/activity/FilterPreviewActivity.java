package com.nordetix.venus.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.R;
import com.nordetix.venus.adapter.FilterItemAdapter;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.imagefetcher.BitmapFetcher;
import com.nordetix.venus.imagefetcher.ImageCacheParams;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.FilterCategoryManager;

import it.sephiroth.android.library.widget.HListView;

/**
 * Preview of one filter category: a sample picture and a strip of the category's filters; a tap
 * on a filter renders it onto the picture.
 */
public class FilterPreviewActivity extends BaseActivity {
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

        ImageCacheParams cacheParams = new ImageCacheParams(this, "filter_preview_thumbs");
        cacheParams.setMemoryCacheRatio(0.15f);
        thumbnailFetcher = new BitmapFetcher(this, DeviceUtils.getScreenWidth(this) / 4);
        thumbnailFetcher.addImageCache(getSupportFragmentManager(), cacheParams);

        HListView filterList = (HListView) findViewById(R.id.id_filter_list);
        filterAdapter = new FilterItemAdapter(this, previewBitmap, category, thumbnailFetcher, true);
        filterList.setAdapter(filterAdapter);
        filterList.setOnItemClickListener(new FilterItemClickListener(this));
    }

    void applyFilterAt(int position) {
        runFilterTask(category, (Integer) filterAdapter.getItem(position), 100);
    }

    void runFilterTask(FilterCategory category, int filterIndex, int progress) {
        new FilterBitmapTask(this, category, filterIndex, progress).execute();
    }

    @Override
    protected void onDestroy() {
        thumbnailFetcher.release();
        super.onDestroy();
    }
}
