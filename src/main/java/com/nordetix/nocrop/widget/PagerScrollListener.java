/*
 * Relays ViewPager page events into a PagerSlidingTabStrip and then to the strip's optional
 * delegatePageListener. It writes the strip's currentPosition and currentPositionOffset fields
 * directly and calls scrollToChild, so the tab row follows the drag. In each callback the delegate
 * is called last, after the strip has been updated.
 */
package com.nordetix.nocrop.widget;

import android.support.v4.view.ViewPager;

class PagerScrollListener implements ViewPager.OnPageChangeListener {

	final PagerSlidingTabStrip strip;

	PagerScrollListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;

		// The pixel offset is the scroll fraction times the width of the current tab; e.g. an
		// offset of 0.5 on a 200px tab scrolls 100px past that tab.
		strip.scrollToChild(position, (int) (positionOffset * strip.tabsContainer.getChildAt(position).getWidth()));

		strip.invalidate();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// When scrolling settles, the strip snaps to the pager's current item with zero
			// offset, so it does not rest partway between two tabs.
			strip.scrollToChild(strip.pager.getCurrentItem(), 0);
		}

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}

}
