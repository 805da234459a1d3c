package com.nordetix.venus.panel;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.venus.adapter.ImageCheckAdapter;

class PhotoItemLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final PhotoListFragment fragment;

	PhotoItemLongClickListener(PhotoListFragment f) {
		this.fragment = f;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_HIDE_CHECK) {
			fragment.photoAdapter.setMode(ImageCheckAdapter.MODE_SHOW_CHECK);

			fragment.fab.setImageResource(2130837920);

		} else if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_SHOW_CHECK) {
			fragment.photoAdapter.setMode(ImageCheckAdapter.MODE_HIDE_CHECK);
			fragment.fab.setImageResource(2130837876);

		}
		fragment.photoAdapter.notifyDataSetChanged();
		return true;
	}

}
