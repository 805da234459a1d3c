/*
 * Supplies fixed settings for a filter panel: the default title, the default level range, one
 * default value of zero, no saved state, a text title and no auto-apply.
 */
package com.nordetix.venus.panel;

import com.nordetix.venus.R;
import com.nordetix.venus.constants.FilterConstants;

public class DefaultFilterFragment extends BaseFilterFragment {
	@Override
	public int getTitleRes() {
		return R.string.filter_default;
	}

	@Override
	public int[] getLevelRange() {
		return FilterConstants.DEFAULT_LEVEL_RANGE;
	}

	@Override
	public boolean hasSavedState() {
		return false;
	}

	@Override
	public boolean isTitleText() {
		return true;
	}

	@Override
	public boolean shouldAutoApply() {
		return false;
	}

	@Override
	public int[] getDefaultValues() {
		// A single slot, starting at zero.
		return new int[] { 0 };
	}

	@Override
	protected void initData() {
		super.initData();
	}
}
