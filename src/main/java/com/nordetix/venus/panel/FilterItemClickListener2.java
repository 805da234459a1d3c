/*
 * Handles taps on the filter category grid by looking up the tapped category by position in the
 * fragment's list. It opens the preview screen for packaged categories and for plugin categories
 * that have at least one image, then reports the category's name as an analytics event.
 */
package com.nordetix.venus.panel;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.apps.analytics.EventReporter;
import com.nordetix.venus.bean.FilterCategory;
import com.nordetix.venus.bean.FilterPluginCategory;
import com.nordetix.venus.bean.PackagedFilterCategory;
import com.nordetix.venus.util.FilterCategoryManager;

class FilterItemClickListener2 implements AdapterView.OnItemClickListener {
    final FilterListFragment fragment;

    FilterItemClickListener2(FilterListFragment listFragment2) {
        fragment = listFragment2;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FilterCategory filterCateogry = fragment.filterCategories.get(position);
        if (filterCateogry != null) {
            com.orhanobut.logger.Logger.i((((("点击位置==" + position) + "=filterCateogry==") + FilterCategoryManager
                    .getInstance().getCategoryName(fragment .getActivity(), filterCateogry)) ) );
            // Any other category type, or a plugin category with a null or empty image list, opens
            // nothing but is still reported below.
            if (filterCateogry instanceof PackagedFilterCategory) {
                fragment .openFilterPreview(filterCateogry);
            } else if (filterCateogry instanceof FilterPluginCategory) {
                FilterPluginCategory filterPluginCategory = (FilterPluginCategory) filterCateogry;
                if (filterPluginCategory.getImgList() != null
                        && filterPluginCategory.getImgList().size() > 0) {
                    fragment .openFilterPreview(filterCateogry);
                }
            }

            // Runs for every non-null category, whether or not a preview was opened.
            EventReporter.filter(fragment .getActivity(),
                    FilterCategoryManager.getInstance().getCategoryName(
                            fragment .getActivity(), filterCateogry));
        }
    }
}
