/*
 * Turns on the category adapter's edit mode when a row that is not a packaged category is
 * long-pressed, and consumes only that press.
 */
package com.nordetix.venus.panel;

import android.view.View;

import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;

import it.sephiroth.android.library.widget.AdapterView;

class FilterItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final FilterCategoryFragment fragment;
	FilterItemLongClickListener(FilterCategoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The adapter is created in initData, after this listener is attached, so an early
			// press is left unhandled.
			if (fragment.categoryAdapter == null )
				return false;

			FilterCategory category = fragment.categoryAdapter.getCategory(position);
			if (category != null && !(category instanceof PackagedFilterCategory)) {
				fragment.categoryAdapter.setEditMode(true);
				return true;
			}
			return false;
		}

}
