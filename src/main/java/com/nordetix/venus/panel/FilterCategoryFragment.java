/*
 * Shows a horizontal list of filter categories and, when one is chosen, swaps that list for a
 * preview of the category's filters. Packaged categories open the preview at once. Plugin
 * categories first bind the plugin's service, and the preview opens from the connection callback,
 * which reads currentCategory, so that field must be set before binding. Cancel, panel hiding and
 * back outside edit mode ask the activity callback to close this fragment's class. A change to the
 * plugin preferences redraws the list, and refreshCategories re-checks the shown category against
 * the manager's current list.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.nordetix.plugin.service.FilterService;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.adapter.FilterCategoryAdapter;
import com.nordetix.venus.adapter.FilterItemAdapter;
import com.nordetix.venus.adapter.FilterLoadingAdapter;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.util.DeviceUtils;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.PluginPrefs;

import it.sephiroth.android.library.widget.HListView;

public class FilterCategoryFragment extends BaseFilterFragment implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {
	private HListView filterList2;
	FilterCategoryAdapter categoryAdapter;
	private FilterLoadingAdapter itemAdapter;
	private View categoryPanel;
	private TranslateAnimation slideAnimation;
	private int screenWidth2;
	Activity activity;
	FilterService filterService;
	/**
	 * The category whose preview opens next. It is set before a plugin bind because the connection
	 * callback opens the preview for whatever this holds at that moment.
	 */
	FilterCategory currentCategory;
	/**
	 * Linked to the plugin binder on connect, so filterService is cleared if the plugin process
	 * dies.
	 */
	IBinder.DeathRecipient deathRecipient = new FilterServiceDeathRecipient(this);

	private ServiceConnection serviceConnection = new FilterServiceConnection(this);

	/**
	 * True only after bindService reported success and before the matching unbind, so
	 * unbindService is called only for a live binding.
	 */
	private boolean serviceBound;

	/**
	 * Lets the package-level click listener start a bind, because bindPluginService is private.
	 */
	static void requestPluginService(FilterCategoryFragment fragment, String pluginPackageName) {
		fragment.bindPluginService(pluginPackageName);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_filter_category, container, false);
		initViews(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		initData();
	}

	@Override
	protected void initData() {
		super.initData();
		// Clears the listener here; it is set again only when a plugin service connects.
		FilterCategoryManager.getInstance().setListener(null);

		screenWidth2 = DeviceUtils.getScreenWidth(activity);
		categoryAdapter = new FilterCategoryAdapter(getActivity());
		filterList2.setAdapter(categoryAdapter);
		int itemMarginH = activity.getResources().getDimensionPixelSize(R.dimen.category_item_margin_h);
		filterList2.setDividerWidth(itemMarginH);
		// The item adapter starts on the first category, so the manager's list must hold at least
		// one entry or get(0) throws.
		itemAdapter = new FilterLoadingAdapter(activity, thumbBitmap, FilterCategoryManager.getInstance().getCategories().get(0), thumbnailFetcher);
		// The Y delta goes from 1.0 to 0.0 of the view's own height, so the view slides up into
		// place from one full height below, over 400 ms.
		slideAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slideAnimation.setDuration(400L);
		slideAnimation.setAnimationListener(new FilterAnimationListener(this));
		// Checks row 0 to match the first category the item adapter was built with.
		filterList2.setItemChecked(0, true);

		// The list height is the screen width over 4.5, truncated. A 1080 px screen gives 240 px.
		int imageWidth = (int) (screenWidth2 / 4.5f);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageWidth);

		filterList2.setLayoutParams(params);

		Bundle args = getArguments();
		// When the preview activity opens this fragment, it jumps straight to the category passed
		// in the arguments instead of waiting for a tap.
		if (args != null && args.getBoolean(FilterPreviewActivity.EXTRA_FORM_PREVIEW, false)) {
			currentCategory = (FilterCategory) args.getSerializable(FilterPreviewActivity.EXTRA_FILTER);
			if (currentCategory instanceof FilterPluginCategory) {
				bindPluginService(((FilterPluginCategory) currentCategory).getPackageName());
			} else {
				// A packaged category opens at list position 0 with the first index from
				// getFilterIndex.
				showFilterPreview(0, currentCategory, currentCategory.getFilterIndex(activity)[0]);
			}
		}
	}

	private void unbindFilterService() {
		System.out.println("unbindService");
		// The binding is released whether or not the service is connected at this time.
		if (serviceBound) {
			// The flag is cleared before unbinding, so a second call does nothing.
			serviceBound = false;
			activity.unbindService(serviceConnection);
		}
	}

	private void bindPluginService(String pluginPackageName) {

		// Any earlier plugin binding is released first, so this fragment holds at most one plugin
		// service binding.
		unbindFilterService();

		// bindService
		Intent intent = new Intent();
		// The service class name is fixed, and only the package changes from plugin to plugin.
		intent.setComponent(new ComponentName(pluginPackageName, "com.nordetix.filterplugin.FilterService"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// If bindService returns false, the flag stays false and no connection callback arrives,
		// so no preview opens.
		serviceBound = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * If the adapter's category is still available (its plugin is installed, or it is a packaged
	 * category), its new index is checked. Otherwise the currently checked row's category is
	 * reloaded, and its service is bound when it is a plugin.
	 */
	public void refreshCategories() {

		FilterCategory category = itemAdapter.getCategory();
		boolean available = false;
		int index = -1;
		if (category != null) {
			if (category instanceof FilterPluginCategory) {
				String packageName = ((FilterPluginCategory) category).getPackageName();
				available = DeviceUtils.isPackageInstalled(activity, packageName);
			} else if (category instanceof PackagedFilterCategory) {
				// Packaged categories always count as available. Any other subtype counts as
				// unavailable.
				available = true;
			}
		}
		if (available) {
			index = FilterCategoryManager.getInstance().indexOf(category);
		}
		categoryAdapter.notifyDataSetChanged();
		if (available) {
			filterList2.setItemChecked(index, true);
		} else {
			// Falls back to the row that is currently checked.
			int checkedIndex = filterList2.getCheckedItemPosition();
			FilterCategory _category = FilterCategoryManager.getInstance().getCategories().get(checkedIndex);
			if (_category instanceof FilterPluginCategory) {// 如果是插件图层
				bindPluginService(((FilterPluginCategory) _category).getPackageName());
			} else {
				// Only replaces the adapter whose category the next refreshCategories call reads.
				itemAdapter = new FilterLoadingAdapter(activity, thumbBitmap, FilterCategoryManager.getInstance().getCategories().get(checkedIndex), thumbnailFetcher);
			}
		}
		// If the preview is open for a category that is no longer available, refresh runs
		// handleBack, which asks to close the panel.
		if (!available && toggleView.getVisibility() == View.VISIBLE) {
			refresh();
		}

		// Edit mode is switched off once the category count equals the number of PACKAGED_FILTERS
		// entries.
		if (FilterCategoryManager.getInstance().getCategories().size() == FilterConstants.PACKAGED_FILTERS.length) {
			// With the list back to the packaged entries alone, there is nothing left to edit.
			if (categoryAdapter.isEditMode()) {
				categoryAdapter.setEditMode(false);
			}
		}
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		categoryPanel = view.findViewById(R.id.panel_filter_category);

		view.findViewById(R.id.button_filter_cancel).setOnClickListener(this);

		filterList2 = (HListView) view.findViewById(R.id.list_filter_category);
		filterList2.setOnItemClickListener(new FilterItemClickListener(this));
		filterList2.setOnItemLongClickListener(new FilterItemLongClickListener(this));

		PluginPrefs.getPrefs().registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Switches from the category panel to the preview. It shows toggleView, hides the category
	 * panel, displays the original bitmap, fills the filter list with the category's items,
	 * applies the initial filter, then scrolls so previewPosition sits centred.
	 */
	public void showFilterPreview(int previewPosition, FilterCategory category, int initFilterIndex) {

		toggleView.setVisibility(View.VISIBLE);
		categoryPanel.setVisibility(View.GONE);
		imageView.setBitmap(originalBitmap);
		filterList.setAdapter(new FilterItemAdapter(activity, thumbBitmap, category, thumbnailFetcher, false));

		setFilterValue(category, initFilterIndex);

		int itemWidth = getResources().getDimensionPixelSize(R.dimen.filter_item_width);
		int pageCount = (screenWidth2 % itemWidth == 0) ? (screenWidth2 / itemWidth) : (screenWidth2 / itemWidth + 1);

		int offset = (screenWidth2 / 2 - ((pageCount / 2 - 1) * itemWidth + itemWidth / 2));
		// Left offset that centres one item. A 1080 px screen with 180 px items gives 540 - 90 =
		// 450.
		int offset2 = (screenWidth2 / 2 - ((itemWidth) / 2));
		filterList.setSelectionFromLeft(previewPosition, offset2);

		((FilterItemAdapter) filterList.getAdapter()).setSelectedPosition(previewPosition);

		hidePanel();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_filter_cancel:
			if (activityCallback != null) {// 已取消
				activityCallback.requestClose(getClass());
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onPanelHidden() {
		super.onPanelHidden();
		if (activityCallback != null) {
			activityCallback.requestClose(this.getClass());
		}
	}

	@Override
	public void notifyEditPanel() {
		if (activityCallback != null) {
			activityCallback.requestClose(this.getClass());
		}
	}

	@Override
	public int getTitleRes() {
		// Zero is never a valid Android resource id, so no title resource is given.
		return 0;
	}

	@Override
	public int[] getLevelRange() {
		// The level range is the first PACKAGED_FILTERS entry.
		return FilterConstants.PACKAGED_FILTERS[0];
	}

	@Override
	public boolean hasSavedState() {
		return true;
	}

	@Override
	public boolean isTitleText() {
		return false;
	}

	@Override
	public boolean shouldAutoApply() {
		return false;
	}

	/**
	 * Back first leaves edit mode if it is on. Only otherwise does it ask to close, and both the
	 * shown and hidden branches make the same request.
	 */
	public void handleBack() {
		if (categoryAdapter != null && categoryAdapter.isEditMode()) {
			categoryAdapter.setEditMode(false);
		}

		else if (categoryPanel != null) {
			if (categoryPanel.isShown()) {

				if (activityCallback != null) {
					activityCallback.requestClose(this.getClass());
				}
			} else {
				if (activityCallback != null) {
					activityCallback.requestClose(getClass());
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		unbindFilterService();
		PluginPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
		Log.d("venus", "fil  ter category destroy set null");
		super.onDestroy();
	}

	@Override
	public void refresh() {
		handleBack();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (categoryAdapter != null) {
			System.out.println("notify mFilterCategoryAdapter");
			categoryAdapter.notifyDataSetChanged();
		}
	}
}
