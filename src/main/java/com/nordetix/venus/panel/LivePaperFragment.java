/*
 * Shows a fixed list of five live wallpaper entries built in code, with no network loading.
 * onCreate fills the list, and initData binds it to a ListView through LivePaperAdapter and turns
 * off pull-to-refresh. loadData does nothing.
 */
package com.nordetix.venus.panel;

import android.os.Bundle;
import android.widget.ListView;

import com.nordetix.venus.R;
import com.nordetix.venus.adapter.GenericListAdapter;
import com.nordetix.venus.bean.LivePaperBean;

import java.util.ArrayList;
import java.util.List;

public class LivePaperFragment extends SwipeRefreshFragment {


	public static LivePaperFragment newInstance() {
		LivePaperFragment fragment = new LivePaperFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public LivePaperFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before initData binds the adapter, so the rows exist when the list first
		// draws. The livePapers field is already initialised at construction, even though it is
		// declared further down.
		populateLivePapers();
		if (getArguments() != null) {

		}
	}



	private GenericListAdapter<LivePaperBean> adapter;
	private List<LivePaperBean> livePapers = new ArrayList<>();
	private ListView listView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main_live_paper;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		listView = (ListView) rootView.findViewById(R.id.id_listView);
		adapter = new LivePaperAdapter(this, getActivity(), livePapers,
				R.layout.item_main_live_paper);
		listView.setAdapter(adapter);
		// Pull-to-refresh is switched off because this list has nothing to reload.
		refreshLayout.setEnabled(false);
	}

	@Override
	protected void loadData() {
	}

	private void populateLivePapers() {
		livePapers.add(new LivePaperBean(0, "Cars HD",
				"drawable://" + R.drawable.livepaper_bg_cars,
				R.drawable.livepaper_icon_cars, "com.nordetix.carlivewp"));
		livePapers.add(new LivePaperBean(1, "Cute Puppy",
				"drawable://" + R.drawable.livepaper_bg_puppy,
				R.drawable.livepaper_icon_puppy, "com.nordetix.puppylivewp"));
		livePapers.add(new LivePaperBean(2, "Galaxy Star",
				"drawable://" + R.drawable.livepaper_bg_galaxy,
				R.drawable.livepaper_icon_galaxy, "com.nordetix.galaxylivewp"));
		livePapers.add(new LivePaperBean(3, "Super Cool",
				"drawable://" + R.drawable.livepaper_bg_cool,
				R.drawable.livepaper_icon_cool, "com.nordetix.livewp"));
		livePapers.add(new LivePaperBean(4, "World City",
				"drawable://" + R.drawable.livepaper_bg_city,
				R.drawable.livepaper_icon_city, "com.nordetix.citylivewp"));
	}
}
