/*
 * Hosts a filter panel over the edit screen. On attach it builds a thumbnail fetcher with a memory
 * cache. onCreateView builds the panel from a shared layout, and onActivityCreated reads the
 * shared source bitmap, scales a thumbnail for the filter list and shows the full bitmap. Presets,
 * list clicks and seek bar release all end in applyFilterAsync, which queues a FilterBitmapTask on
 * the serial executor. Subclasses supply the level range, title, saved-state flag and whether the
 * first level is applied at once. applyCurrentFilter publishes the image view's current bitmap to
 * SharedBitmap and asks the host activity to close this panel.
 */
package com.nordetix.venus.panel;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordetix.analytics.AnalyticsUtil;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.adapter.FilterItemAdapter;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.imagefetcher.BitmapFetcher;
import com.nordetix.venus.imagefetcher.ImageCacheParams;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.GlPipelineHolder;
import com.nordetix.venus.util.SharedBitmap;
import com.nordetix.venus.util.SharedPrefsUtils;
import com.nordetix.venus.util.ToastUtil;
import com.nordetix.venus.view.EditImageView;

import it.sephiroth.android.library.widget.HListView;

public abstract class BaseFilterFragment extends UpdatableFragment
        implements SeekBar.OnSeekBarChangeListener {

    private FilterItemAdapter adapter;

    FilterConfig filterSource;
    View panelView;

    SeekBar strengthSeekBar;
    /**
     * Lowercased once when the class loads; setupFilter compares it without regard to case.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();
    protected BitmapFetcher thumbnailFetcher;
    protected Bitmap originalBitmap;
    protected Bitmap thumbBitmap;
    Handler handler = new FilterHandler(this);
    protected HListView filterList;
    protected EditImageView imageView;
    /**
     * Set in setupFilter, so it is 0 until a bitmap has been loaded.
     */
    int screenWidth;
    /**
     * px
     */
    int itemSpacing;
    protected View toggleView;
    protected Context context = null;
    EditActivity editActivity = null;
    protected FilterPanelListener activityCallback;
    /**
     * Fades the panel to half alpha over 400 ms after a strength change; it is created in
     * initViews, so the seek bar callbacks rely on the view existing.
     */
    private ObjectAnimator hideAnimator;

    /**
     * Last filter passed to setFilterValue; applyCurrentFilter logs it as the analytics label.
     */
    private int lastFilterIndex;

    /**
     * Null means no presets, which makes setupFilter keep the adapter already held in the field
     * instead of building a new one.
     */
    public int[] getDefaultValues() {
        return null;
    }

    public void onPanelHidden() {
    }

    protected void initData() {
    }

    protected void updateViews() {
    }

    /**
     * The host is always cast to EditActivity, so any other activity throws ClassCastException
     * here, while the panel callback is optional and stays null if the activity does not implement
     * it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FilterPanelListener) {
            activityCallback = (FilterPanelListener) activity;
        }
        context = activity;
        editActivity = (EditActivity) activity;
        ImageCacheParams cacheParams = new ImageCacheParams(activity, "filter_thumbs");
        cacheParams.setMemoryCacheRatio(0.15f);
        // Thumbnails are fetched at half the screen width, the same bound setupFilter uses for the
        // thumbnail's long side.
        thumbnailFetcher = new BitmapFetcher(activity, DeviceUtils.getScreenWidth(activity) / 2);

        // The cache, sized to 0.15 of the memory budget, is attached through the fragment manager.
        thumbnailFetcher.addImageCache(getFragmentManager(), cacheParams);

    }

    /**
     * Passes the concrete subclass so the host can tell which panel asked to close.
     */
    public void notifyEditPanel() {
        if (activityCallback != null) {
            activityCallback.requestClose(getClass());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_panel, container, false);
        initViews(view);
        return view;
    }

    /**
     * Defaults to true but is overwritten by hasSavedState in onActivityCreated before setupFilter
     * reads it.
     */
    private boolean isInitialState = true;

    /**
     * Wires the collapse toggle, strength seek bar, buttons and title, picks text or icon title
     * from isTitleText, and prepares the fade animator; subclasses that override must keep these
     * fields set.
     */
    protected void initViews(View view) {
        toggleView = view.findViewById(R.id.iv_collapse);
        toggleView.setOnTouchListener(new TouchBlockListener(this));
        panelView = view.findViewById(R.id.panel_wrapper);

        strengthSeekBar = (SeekBar) view.findViewById(R.id.sb_strength);
        strengthSeekBar.setOnSeekBarChangeListener(this);

        view.findViewById(R.id.btn_info).setOnClickListener(new NoOpClickListener(this));
        view.findViewById(R.id.btn_done).setOnClickListener(new DelayedOneClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DelayedTwoClickListener(this));
        TextView titleView = (TextView) view.findViewById(R.id.tv_filter_category);
        View titleIcon = view.findViewById(R.id.tv_title);
        titleIcon.setOnClickListener(new ActionClickListener(this));
        // A resource id of 0 or less leaves the layout's default title text.
        int titleResId = getTitleRes();
        if (titleResId > 0) {
            titleView.setText(titleResId);
        }
        if (isTitleText()) {
            titleView.setVisibility(View.VISIBLE);
            titleIcon.setVisibility(View.GONE);
        } else {
            titleIcon.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        }

        imageView = (EditImageView) view.findViewById(R.id.iv_image);
        imageView.setSupportOnTouch(false);
        filterList = (HListView) view.findViewById(R.id.list_filter);
        filterList.setDividerWidth(context.getResources().getDimensionPixelSize(
                R.dimen.filter_item_divider_width));
        view.findViewById(R.id.panel_wrapper).setVisibility(View.VISIBLE);
        hideAnimator = ObjectAnimator.ofFloat(panelView, "alpha", 1, 0.5f);
        hideAnimator.setDuration(400);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setupFilter, which chooses between reusing and building the adapter from
        // this flag.
        isInitialState = hasSavedState();
        setupFilter();
    }

    /**
     * Loads the pipeline and shared bitmap, builds the thumbnail and adapter, shows the image and
     * hooks up item clicks; with no shared bitmap it shows an error and asks the host to close
     * instead.
     */
    protected void setupFilter() {
        filterSource = GlPipelineHolder.getPipeline();
        int[] presets = getDefaultValues();

        originalBitmap = SharedBitmap.getBitmap();

        if (originalBitmap == null) {
            ToastUtil.show(getActivity(), R.string.default_error);
            if (activityCallback != null) {
                notifyEditPanel();
            }
        } else {

            // On these devices the working bitmap is halved per side, e.g. 4000x3000 becomes
            // 2000x1500, before any thumbnail is derived.
            if (manufacturer.equalsIgnoreCase("oneplus")) {
                originalBitmap = Bitmap.createScaledBitmap(originalBitmap,
                        originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2, false);
            }

            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();

            screenWidth = DeviceUtils.getScreenWidth(context);

            itemSpacing = context.getResources().getDimensionPixelSize(
                    R.dimen.filter_item_container_padding_right);

            // The thumbnail's long side is half the screen width: with a 1080 px screen and a
            // 2000x1500 bitmap, w = 540 and h = 1500 * 540 / 2000 = 405; a 1500x2000 bitmap gives
            // h = 540, w = 405.
            int maxSize = screenWidth / 2;
            int w, h;

            if (width >= height) {
                // landscape
                w = maxSize;
                h = (int) (height * (float) w / width);
            } else {
                // portrait
                h = maxSize;
                w = (int) (width * (float) h / height);
            }
            thumbBitmap = Bitmap.createScaledBitmap(originalBitmap, w, h, false);
            // When the state flag is set or no presets exist, the list gets whatever adapter the
            // field already holds; otherwise a new adapter is built from the thumbnail, level
            // range and presets and kept in the field.
            if (isInitialState || presets == null) {
                filterList.setAdapter(adapter);
            } else {
                adapter = new FilterItemAdapter(context, thumbBitmap, getLevelRange(),
                        getDefaultValues(), thumbnailFetcher);
                filterList.setAdapter(adapter);
            }

            imageView.setBitmap(originalBitmap);

            // Auto-apply uses the first entry of the level range at full strength through
            // applyPreset.
            if (shouldAutoApply()) {
                applyPreset(getLevelRange()[0]);
            }
            filterList.setOnItemClickListener(new FilterListClickListener(this));
        }

    }

    public abstract boolean hasSavedState();

    public abstract int[] getLevelRange();

    public abstract int getTitleRes();

    public abstract boolean shouldAutoApply();

    public abstract boolean isTitleText();

    /**
     * Filters numbered 2 and up in plugin categories count as enabled only when the "prefs" file
     * holds true under the category name plus the number, e.g. "Glow3"; a missing key means
     * disabled, and every other filter is always enabled.
     */
    public boolean isFilterEnabled(FilterCategory category, int filter) {
        boolean isEffect = filter >= 2 && category instanceof FilterPluginCategory;

        return isEffect ? SharedPrefsUtils.getBoolean(getActivity(),
                "prefs", getCategoryName(category) + filter,
                false) : true;
    }

    /**
     * Category types other than packaged and plugin categories fall back to the literal name
     * "Filter".
     */
    public String getCategoryName(FilterCategory category) {
        String name = "Filter";
        if (category instanceof PackagedFilterCategory) {
            name = getString(((PackagedFilterCategory) category).getNameRes());
        } else if (category instanceof FilterPluginCategory) {
            name = ((FilterPluginCategory) category).getFilterCategoryName(getActivity());
        }
        return name;
    }

    public void hidePanel() {
        animatePanel(0);
    }

    /**
     * Acts only while the bottom margin is non-zero; it then animates bottomMargin from the
     * panel-height dimension down to 0 over 400 ms after the given delay, with
     * MarginAnimatorListener writing each value into the layout params.
     */
    public void animatePanel(long delay) {
        if (!isPanelHidden()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) panelView
                    .getLayoutParams();
            boolean hide = lp.bottomMargin == 0;
            int hiddenMargin = getResources().getDimensionPixelSize(R.dimen.filter_panel_height);
            ValueAnimator va = null;
            if (!hide) {
                va = ValueAnimator.ofInt(hiddenMargin, 0);
            }
            va.setDuration(400);
            va.addUpdateListener(new MarginAnimatorListener(this, lp));
            va.setStartDelay(delay);
            va.start();
        }
    }

    /**
     * Reports true exactly when the panel's bottom margin is 0.
     */
    public boolean isPanelHidden() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) panelView
                .getLayoutParams();
        return lp.bottomMargin == 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops any running fade and restores full opacity while the user drags.
        hideAnimator.cancel();
        panelView.setAlpha(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On release, the selected filter is re-applied at the new strength. If both positions are
        // negative, or the list has no adapter yet, nothing is applied, but the fade still starts.
        final int strength = seekBar.getProgress();
        // Falls back to the adapter's own selection when the list has no checked item.
        int position = filterList.getCheckedItemPosition();
        if (position < 0 && filterList.getAdapter() instanceof FilterItemAdapter) {
            position = ((FilterItemAdapter) filterList.getAdapter()).getSelectedPosition();
        }
        if (position >= 0) {

            // List items are boxed filter ids, so the filter comes from the adapter rather than
            // from the position.
            int filter = (Integer) filterList.getAdapter().getItem(position);

            FilterCategory category = null;

            if (filterList.getAdapter() != null
                    && filterList.getAdapter() instanceof FilterItemAdapter) {
                category = ((FilterItemAdapter) filterList.getAdapter()).getCategory();
            }
            applyFilterAsync(category, filter, strength);
            ((FilterItemAdapter) filterList.getAdapter()).setProgress(seekBar.getProgress());
        }
        // The fade starts on every release, whether or not a filter was applied.
        hideAnimator.start();
    }

    public void applyPreset(int filter) {
        setFilterValue(null, filter);
    }

    /**
     * Applies at full strength, 100, and remembers the filter for the analytics event.
     */
    public void setFilterValue(FilterCategory category, int filter) {
        applyFilterAsync(category, filter, 100);
        lastFilterIndex = filter;
    }

    /**
     * Each call starts a new task; earlier queued tasks still run, so fast changes are applied in
     * turn.
     */
    public void applyFilterAsync(FilterCategory category, int value, int strength) {

        // The serial executor runs tasks one at a time, so results arrive in request order.
        new FilterBitmapTask(this, category, value, strength).executeOnExecutor(
                AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Commits whatever the image view currently shows; with no bitmap it only shows the error
     * toast and the panel stays open.
     */
    public void applyCurrentFilter() {

        Bitmap result = imageView.getCurrentBitmap();
        if (result == null) {
            ToastUtil.show(getActivity(), R.string.default_error);
        } else {

            // Published before the callbacks so the host sees the new bitmap when it resets and
            // closes.
            SharedBitmap.setBitmap(result);
            if (activityCallback != null) {
                activityCallback.onCategoryReset();
            }
            if (activityCallback != null) {
                activityCallback.requestClose(getClass());
            }
            AnalyticsUtil.logEvent(context, "filter", "" + lastFilterIndex);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void onDestroy() {

        // Drops references and releases the fetcher; the bitmaps are only unreferenced here, and
        // the image view clears its own copies.
        super.onDestroy();
        activityCallback = null;
        context = null;

        if (thumbnailFetcher != null) {
            thumbnailFetcher.release();
        }
        thumbnailFetcher = null;
        if (imageView != null) {
            imageView.clearBitmaps();
        }
        if (originalBitmap != null) {
            originalBitmap = null;
        }
        if (thumbBitmap != null) {
            thumbBitmap = null;
        }
    }

    /**
     * Refreshing this panel closes it through the host.
     */
    @Override
    public void refresh() {
        notifyEditPanel();
    }
}
