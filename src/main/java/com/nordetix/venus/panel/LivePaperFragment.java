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
		populateLivePapers();
		if (getArguments() != null) {

		}
	}



	private GenericListAdapter<LivePaperBean> adapter;
	private List<LivePaperBean> livePapers = new ArrayList<>();
	private ListView listView;

	@Override
	protected int getLayoutId() {
		return 2130903130;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		listView = (ListView) rootView.findViewById(R.id.id_listView);
		adapter = new LivePaperAdapter(this, getActivity(), livePapers,
				2130903156);
		listView.setAdapter(adapter);
		refreshLayout.setEnabled(false);
	}

	@Override
	protected void loadData() {
	}

	private void populateLivePapers() {
		livePapers.add(new LivePaperBean(0, "Cars HD",
				"drawable://2130838097",
				2130838092, "com.nordetix.carlivewp"));
		livePapers.add(new LivePaperBean(1, "Cute Puppy",
				"drawable://2130838098",
				2130838093, "com.nordetix.puppylivewp"));
		livePapers.add(new LivePaperBean(2, "Galaxy Star",
				"drawable://2130838099",
				2130838094, "com.nordetix.galaxylivewp"));
		livePapers.add(new LivePaperBean(3, "Super Cool",
				"drawable://2130838100",
				2130838095, "com.nordetix.livewp"));
		livePapers.add(new LivePaperBean(4, "World City",
				"drawable://2130838101",
				2130838096, "com.nordetix.citylivewp"));
	}
}
