/*
 * Gives the floating button one of two roles, based on the adapter's mode. In normal mode it opens
 * the image picker, and in check mode it asks for confirmation to delete the selected photos.
 */
package com.nordetix.venus.panel;

import android.view.View;

import com.nordetix.venus.adapter.ImageCheckAdapter;

class PhotoFabClickListener implements
		View.OnClickListener {

	final PhotoListFragment fragment;

	PhotoFabClickListener(PhotoListFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
		if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_HIDE_CHECK) {
			fragment.openImagePicker();

		} else if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_SHOW_CHECK) {
			fragment.confirmDelete();
		}
	}

}
