/*
 * A long press switches the grid between normal mode and check mode, and swaps the floating
 * button's icon to match.
 */
package com.nordetix.venus.panel;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.venus.adapter.ImageCheckAdapter;
import com.nordetix.venus.R;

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

			fragment.fab.setImageResource(R.drawable.ic_fab_delete);

		} else if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_SHOW_CHECK) {
			fragment.photoAdapter.setMode(ImageCheckAdapter.MODE_HIDE_CHECK);
			fragment.fab.setImageResource(R.drawable.ic_fab_add);
			// Leaving check mode clears the selection, so old choices do not carry into the next
			// check-mode session.
			fragment.selectedPaths.clear();

		}
		fragment.photoAdapter.notifyDataSetChanged();
		// Returning true consumes the long press, so the item click listener does not also run for
		// it.
		return true;
	}

}
