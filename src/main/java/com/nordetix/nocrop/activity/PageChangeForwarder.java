/*
 * Passes each ViewPager page event unchanged to the matching protected hook of the
 * BaseFragmentActivity it was built with. Subclasses handle paging by overriding those hooks
 * instead of implementing the listener.
 */
package com.nordetix.nocrop.activity;

import android.support.v4.view.ViewPager;

class PageChangeForwarder implements ViewPager.OnPageChangeListener {
    final BaseFragmentActivity activity;

    PageChangeForwarder(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.onPageScrollStateChanged(state);
    }
}
