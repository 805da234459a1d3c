/*
 * Provides a base fragment that inflates a subclass layout holding a SwipeRefreshLayout and turns
 * a pull-to-refresh gesture into a call to loadData. Subclasses supply the layout id, initData and
 * loadData.
 */
package com.nordetix.venus.panel;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

public abstract class SwipeRefreshFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener {

	protected View rootView;
	protected SwipeRefreshLayout refreshLayout;

	protected abstract int getLayoutId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(getLayoutId(), container, false);
		// The layout must contain a SwipeRefreshLayout with this id; otherwise findViewById
		// returns null and the next line throws.
		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout_material_filter);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(R.color.red_400);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initData runs only after the view hierarchy exists, so subclasses can use rootView and
		// refreshLayout in it.
		initData(savedInstanceState);
	}

	protected abstract void initData(Bundle savedInstanceState);

	@Override
	public void onRefresh() {
		loadData();
	}

	protected abstract void loadData();
}
