/*
 * In normal mode a tap opens the photo in the editor. In check mode it toggles the row's checkbox
 * and adds or removes that path in the selection.
 */
package com.nordetix.venus.panel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.nordetix.venus.R;
import com.nordetix.venus.adapter.ImageCheckAdapter;

class PhotoItemClickListener implements
		AdapterView.OnItemClickListener {
	final PhotoListFragment fragment;

	PhotoItemClickListener(PhotoListFragment f) {
		this.fragment = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_HIDE_CHECK) {

			// Set before the editor opens, so onActivityResult knows which entry to drop if the
			// editor reports a deletion.
			fragment.selectedIndex = position;
			fragment.openPhotoEditor(fragment.photoPaths.get(position),
					position);

		} else if (fragment.photoAdapter.getMode() == ImageCheckAdapter.MODE_SHOW_CHECK) {
			CheckBox cb = (CheckBox) view.findViewById(R.id.id_checkBox);
			// The checkbox's current state decides the toggle, which keeps selectedPaths in step
			// with what is drawn.
			if (cb.isChecked()) {

				cb.setChecked(false);
				fragment.selectedPaths.remove(fragment.photoPaths
						.get(position));

			} else {
				cb.setChecked(true);
				fragment.selectedPaths.add(fragment.photoPaths
						.get(position));

				com.orhanobut.logger.Logger
						.i("long long 被删除"
								+ position);

			}
		}
	}

}
