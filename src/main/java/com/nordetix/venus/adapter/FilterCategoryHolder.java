/*
 * Holds the badge, preview and name views of one category row; FilterCategoryListAdapter.getView
 * stores it as the row tag.
 */
package com.nordetix.venus.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FilterCategoryHolder{
    ImageView previewView;
    ImageView badgeView;
    TextView nameView;
    final FilterCategoryListAdapter owner;

    FilterCategoryHolder(FilterCategoryListAdapter filterCategoryListAdapter) {
        owner = filterCategoryListAdapter;
    }
}
