/*
 * Adjust panel that lists aspect-ratio icons in a horizontal list built in createExtraView and
 * filled in onActivityCreated. A click goes through RatioItemClickListener to onRatioSelected with
 * the item's RATIO_VALUES entry, and that value is turned into a numerator and denominator for the
 * host's OnRatioSelectedListener.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

import it.sephiroth.android.library.widget.HListView;

public class RatioFragment extends AdjustFragment implements View.OnClickListener {
    private OnRatioSelectedListener ratioListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnRatioSelectedListener) {
            ratioListener = (OnRatioSelectedListener) activity;
        }
    }

    @Override
    public void onClick(View v) {
        if (ratioListener == null) {
            return;
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_panel_ratio, container, false);
        ratioList = (HListView) contentView.findViewById(R.id.list_ratio);
        return contentView;
    }

    /**
     * Parallel to RATIO_ICONS by index, which also sets the count, so lengths must match. The list
     * hands these values, not positions, to onRatioSelected.
     */
    public final static int[] RATIO_VALUES = new int[] {
        0, 1, 2, 3, 4, 5, 6, 7
    };

    /**
     * Drawable per ratio value, in the same order as the cases in onRatioSelected.
     */
    public final static int[] RATIO_ICONS = new int[] {
        R.drawable.transparent, R.drawable.one2one, R.drawable.three2two, R.drawable.two2three, R.drawable.four2three,
        R.drawable.three2four, R.drawable.sixteen2nine, R.drawable.nine2sixteen
    };

    @Override
    public int getTitleRes() {
        return R.string.ratio;
    }

    private HListView ratioList;
    int itemSize;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the adapter is created because RatioAdapter reads it as each cell's height.
        itemSize = getResources().getDimensionPixelSize(R.dimen.menu_item_width);
        ratioList.setAdapter(new RatioAdapter(this));
        ratioList.setOnItemClickListener(new RatioItemClickListener(this));
        // Marks the first entry, value 0, as checked when the list is first shown; no ratio is
        // sent for it.
        ratioList.setItemChecked(0, true);
    }

    /**
     * Maps a value to its ratio, e.g. 2 sends 3 and 2, and value 0 sends 0 and 0; values outside 0
     * to 7 send nothing, and with no listener only the log line runs.
     */
    public void onRatioSelected(int position) {
        System.out.println("handle:" + position);
        if (ratioListener == null) {
            return;
        }
        switch (position) {
            case 0:
                ratioListener.onRatioChanged(0, 0);
                break;
            case 1: // 1:1
                ratioListener.onRatioChanged(1, 1);
                break;
            case 2:// 3:2
                ratioListener.onRatioChanged(3, 2);
                break;
            case 3:// 2:3
                ratioListener.onRatioChanged(2, 3);
                break;
            case 4:// 4:3
                ratioListener.onRatioChanged(4, 3);
                break;
            case 5:// 3:4
                ratioListener.onRatioChanged(3, 4);
                break;
            case 6:// 16:9
                ratioListener.onRatioChanged(16, 9);
                break;
            case 7:// 9:16
                ratioListener.onRatioChanged(9, 16);
                break;
            default:
                break;
        }
    }

}
