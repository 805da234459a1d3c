/*
 * Fills a grid with filter categories, first from the application cache and then from a network
 * request, and appends the built-in packaged categories after the server's in both paths. initData
 * shows cached data at once, starts the refresh spinner and fires the request. PluginLoadCallback
 * later hands the parsed result to onFilterListLoaded, which replaces the list, updates the cache
 * and rebuilds the adapter. Tapping a category opens the preview activity, and returning from it
 * leads to an interstitial ad.
 */
package com.nordetix.venus.panel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.nordetix.adnew.manager.InterstitialManager;
import com.nordetix.venus.R;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.activity.MainVenusActivity;
import com.nordetix.venus.adapter.FilterCategoryListAdapter;
import com.nordetix.venus.bean.CommonPluginBean;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.imagespick.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class FilterListFragment extends SwipeRefreshFragment {
	/**
	 * This is the request code passed to startActivityForResult for the preview screen, and
	 * onActivityResult matches it again.
	 */
	public static int REQUEST_FILTER_PREVIEW = 666;
	public static int REQUEST_AD = 888;
	private GridView gridView;
	private FilterCategoryListAdapter adapter;
	/**
	 * FilterItemClickListener2 reads this list by grid position, so its order must match what the
	 * adapter shows.
	 */
	List<FilterCategory> filterCategories=new ArrayList<>();

	public static FilterListFragment newInstance() {
		FilterListFragment fragment = new FilterListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public FilterListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {

		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}



	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main_filter;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		gridView = (GridView) rootView.findViewById(R.id.id_gridView);
		com.orhanobut.logger.Logger.i("滤镜 onCreateView");
		// 读取缓存
		CommonPluginBean commonPluginBean = (CommonPluginBean) MyApplication
				.getInstance().cacheManager.get(MainVenusActivity.TAG_FILTER);

		if (commonPluginBean != null) {
			// The cached server list replaces whatever was there before, and then the built-in
			// categories are appended.
			filterCategories.clear();
			filterCategories.addAll(commonPluginBean.getList());

		}
		addPackagedFilters();
		adapter = new FilterCategoryListAdapter(getActivity(), filterCategories);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new FilterItemClickListener2(this));
		// Posting turns the spinner on from the UI thread's queue after this method returns;
		// PluginLoadCallback later posts a runnable to hide it.
		refreshLayout.post(new ShowRefreshRunnable(this));
		requestFilterList(getActivity());
	}

	@Override
	protected void loadData() {

		requestFilterList(getActivity());
	}

	public  void openFilterPreview(FilterCategory filterCateogry) {
		Intent filterPreviewIntent = new Intent(getActivity(),
				FilterPreviewActivity.class);
		filterPreviewIntent.putExtra(FilterPreviewActivity.EXTRA_FILTER,
				filterCateogry);
		startActivityForResult(filterPreviewIntent, REQUEST_FILTER_PREVIEW );
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		com.orhanobut.logger.Logger
				.e(requestCode + "广告要来了" + resultCode);

		// Any result code from the preview reaches this branch, because resultCode is not checked.
		// It resets the ad flags on the host and shows an interstitial, and the casts require the
		// host to be MainVenusActivity.
		if (requestCode == REQUEST_FILTER_PREVIEW) {
			com.orhanobut.logger.Logger
					.e(requestCode + "视频广告加载失败显示全屏广告");
			MainVenusActivity activity = (MainVenusActivity) getActivity();
			MainVenusActivity.videoAdPending = false;
			((MainVenusActivity) getActivity()).videoAdShown = false;

			InterstitialManager.getInstance().showInterstitial(getActivity());

		}
	}
	@Override
	public void onResume() {
		super.onResume();
		com.orhanobut.logger.Logger.i( "滤镜 onResume");

	}

	private void requestFilterList(Context c) {
		// 请求网络成功后更新界面

		com.loopj.android.http.a.RequestHelper.getInstance()
				.request(
						com.loopj.android.http.a.RequestHelper.PLUGIN_LIST_URL,
						com.loopj.android.http.a.RequestHelper.TYPE_FILTER,
						new PluginLoadCallback(this));
	}


	public void onFilterListLoaded(CommonPluginBean commonPluginBean) {


		// A null bean or a null list leaves the current grid and the cache untouched.
		if (commonPluginBean != null && commonPluginBean.getList() != null) {
			filterCategories.clear();
			filterCategories.addAll(commonPluginBean.getList());
			// 进行缓存
			MyApplication
					.getInstance().cacheManager.put(MainVenusActivity.TAG_FILTER, commonPluginBean);

			// The list was cleared above, so the packaged categories land after the server items
			// each time. With three server items and a PACKAGED_FILTERS array of length 2, the
			// grid shows server items 0 to 2, then packaged items 0 and 1.
			addPackagedFilters();
			com.orhanobut.logger.Logger.e("mDataTest==" + filterCategories.size());
			adapter = new FilterCategoryListAdapter(getActivity(), filterCategories);
			gridView.setAdapter(adapter);
		}
	}

	/** The built-in categories follow the server's. */
	private void addPackagedFilters() {
		// Builds one PackagedFilterCategory per index of FilterConstants.PACKAGED_FILTERS, each
		// given only that index.
		for (int i = 0, len = FilterConstants.PACKAGED_FILTERS.length; i < len; i++) {
			PackagedFilterCategory filterCategory = new PackagedFilterCategory(
					i);
			filterCategories.add(filterCategory);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();


	}

	/**
	 * Does nothing until initData has created the adapter.
	 */
	public void refreshAdapter(Context context) {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
