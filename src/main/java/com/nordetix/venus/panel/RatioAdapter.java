/*
 * Feeds the ratio list with one icon cell per RATIO_ICONS entry and returns the matching
 * RATIO_VALUES entry as each item.
 */
package com.nordetix.venus.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.DeviceUtils;

import it.sephiroth.android.library.widget.AbsHListView;

class RatioAdapter extends BaseAdapter {
    final RatioFragment fragment;
    private int itemSize;

    public RatioAdapter(RatioFragment fragment) {
        this.fragment = fragment;
        itemSize = (int) (DeviceUtils.getScreenWidth(fragment.getActivity()) / 5.5f);
    }

    @Override
    public int getCount() {
        return RatioFragment.RATIO_ICONS.length;
    }

    @Override
    public Object getItem(int position) {
        return RatioFragment.RATIO_VALUES[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.list_item_ratio, null);
            // Cells are a 5.5th of the screen width and the fragment's itemSize tall, so that size
            // must be set before the adapter is attached.
            view.setLayoutParams(new AbsHListView.LayoutParams(itemSize, fragment.itemSize));
        }
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(RatioFragment.RATIO_ICONS[i]);
        return view;
    }
}
