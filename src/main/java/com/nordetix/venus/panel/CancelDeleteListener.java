/*
 * Handles the negative button of the delete dialog and does nothing, so the selection and the
 * photos stay as they were.
 */
package com.nordetix.venus.panel;

import android.content.DialogInterface;

class CancelDeleteListener implements
		DialogInterface.OnClickListener {
	final PhotoListFragment fragment;

	CancelDeleteListener(PhotoListFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
