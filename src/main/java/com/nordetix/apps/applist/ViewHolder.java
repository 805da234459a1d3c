package com.nordetix.apps.applist;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Hold all view referrence for
 * every item view of app list.
 */
public class ViewHolder {
    /**
     * Filled in by AppListAdapter.getView and reused for every bind of the same row.
     */
    final AppListAdapter adapter;
    ImageView icon;
    ImageView badge;
    TextView nameView;
    TextView priceView;

    public ViewHolder(AppListAdapter adapter) {
        this.adapter = adapter;
    }
}
