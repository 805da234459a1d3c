/*
 * Feeds the menu icon list with one cell per MENU_ICONS entry and one click listener per cell that
 * carries its position.
 */
package com.nordetix.venus.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.DeviceUtils;

import it.sephiroth.android.library.widget.AbsHListView;

class MenuAdapter extends BaseAdapter {
    final FilterMenuFragment fragment;
    private int itemSize;

    public MenuAdapter(FilterMenuFragment fragment, Context context) {
        this.fragment = fragment;
        // Each cell is a 5.5th of the screen width, e.g. 1080 / 5.5 gives 196 px.
        itemSize = (int) (DeviceUtils.getScreenWidth(context) / 5.5f);

    }

    @Override
    public int getCount() {
        return FilterMenuFragment.MENU_ICONS.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the menu id from MENU_IDS, not the position.
        return FilterMenuFragment.MENU_IDS[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.list_item_menu, null);
            // Layout params are set only on new views, so panelHeight must be set before the first
            // getView.
            view.setLayoutParams(new AbsHListView.LayoutParams(itemSize, fragment.panelHeight));
        }
        // The listener is replaced on every bind because recycled views may have held another
        // position.
        view.findViewById(R.id.history_item_container).setOnClickListener(new MenuItemClickListener(this, i));
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(FilterMenuFragment.MENU_ICONS[i]);
        return view;
    }
}
