package com.nordetix.venus.panel;

import android.view.View;

import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.util.PluginPrefs;

import it.sephiroth.android.library.widget.AdapterView;

/**
 * Taps on category rows. Plugin categories bind their service first; packaged ones open at once.
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {
	final FilterCategoryFragment fragment;
	FilterItemClickListener(FilterCategoryFragment fragment){
		this.fragment = fragment;
	}
	@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			FilterCategory clickedCategory = fragment.categoryAdapter.getCategory(position);
			// In edit mode a plugin tap opens its store page instead of a preview.
			if (fragment.categoryAdapter.isEditMode()) {
				if (clickedCategory instanceof FilterPluginCategory) {
					final FilterPluginCategory pluginCategory = (FilterPluginCategory) clickedCategory;
					AppUtils.openMarket(fragment.activity, pluginCategory.getPackageName());
				}
			} else {
				if (clickedCategory instanceof FilterPluginCategory) {
					final FilterPluginCategory pluginCategory = (FilterPluginCategory) clickedCategory;
					// Outside edit mode the plugin's service is bound and its preview opens on
					// connect, for this category. The plugin is also marked enabled.
					fragment.currentCategory = pluginCategory;
					FilterCategoryFragment.requestPluginService(fragment, pluginCategory.getPackageName());
					PluginPrefs.setPluginEnabled(pluginCategory.getPackageName(), true);
				} else {
					// A packaged category needs no service: its preview opens at once.
					fragment.currentCategory = clickedCategory;
					fragment.showFilterPreview(0, clickedCategory, clickedCategory.getFilterIndex(fragment.activity)[0]);
				}

			}
		}
}
