/*
 * Handles the positive button of the delete dialog by telling the owning PhotoListFragment to
 * delete the photos currently selected.
 */
package com.nordetix.venus.panel;

import android.content.DialogInterface;

class ConfirmDeleteListener implements
		DialogInterface.OnClickListener {
	final PhotoListFragment fragment;

	ConfirmDeleteListener(PhotoListFragment f) {
		this.fragment = f;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.deleteSelectedPhotos();
	}

}
