/*
 * Click handler for one tab of a PagerSlidingTabStrip; each click switches the strip's ViewPager
 * to the tab index fixed at construction.
 */
package com.nordetix.nocrop.widget;

import android.view.View;

class PagerTabClickListener implements View.OnClickListener {

	final int index;
	final PagerSlidingTabStrip strip;

	PagerTabClickListener(PagerSlidingTabStrip strip, int index) {
		this.strip = strip;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		strip.pager.setCurrentItem(index);
	}
}
