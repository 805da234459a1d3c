/*
 * Supplies one StickerPanel root view per category page. Every panel is built up front from the
 * activity's fragmentInfos and kept for the adapter's lifetime, and destroyItem leaves views
 * attached. Each instantiateItem call also resets which panels are marked for reloading, based on
 * the pager's current page.
 */
package com.nordetix.nocrop.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nordetix.nocrop.bean.FragmentInfo;
import com.nordetix.nocrop.sticker.StickerPanel;

import java.util.ArrayList;

class StickerPagerAdapter extends PagerAdapter {
    ArrayList<StickerPanel> stickerViews = new ArrayList<>();
    final ChartletsActivity activity;

    StickerPagerAdapter(ChartletsActivity activity) {
        this.activity = activity;
        // Panels get 6 columns in landscape and 4 in portrait, fixed at construction.
        int columns = activity.isLandscape() ? 6 : 4;
        for (int i = 0; i < activity.fragmentInfos.size(); i++) {
            FragmentInfo info = activity.fragmentInfos.get(i);
            StickerPanel view = new StickerPanel(activity, info.id, true, columns);
            view.setReloading(true);
            stickerViews.add(view);
        }
    }

    @Override
    public int getCount() {
        return activity.fragmentInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // do nothing
    }

    @Override
    public Object instantiateItem(View container, int position) {
        StickerPanel view = stickerViews.get(position);
        int current = activity.getCurrentPage();
        int count = stickerViews.size();
        for (int i = 0; i < stickerViews.size(); i++) {
            StickerPanel panel = stickerViews.get(i);
            // Only the current panel stays unmarked, plus panel 0 when the current page is 1 and
            // the last panel when the current page is next to last. With 6 pages and current page
            // 1, panels 0 and 1 stay unmarked and panels 2 to 5 are marked for reload.
            if (i != current && !((i == 0 && current == 1) || (i == count - 1 && current == count - 2))) {
                panel.setReloading(true);
            } else {
                panel.setReloading(false);
            }
        }
        // On the first visit the view is added at index 0 and marked selectable. Later visits move
        // it to the end of the container.
        if (!view.isSelectable()) {
            ((ViewPager) container).addView(view.getRootView(), 0);
            view.setSelectable(true);
        } else {
            ((ViewPager) container).removeView(view.getRootView());
            ((ViewPager) container).addView(view.getRootView());
        }
        return view.getRootView();
    }
}
