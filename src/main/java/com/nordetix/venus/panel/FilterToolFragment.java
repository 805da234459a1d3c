/*
 * Configures the shared filter panel with the lighting title, the level range and default levels
 * from FilterConstants, no saved state and no automatic apply. updateViews only defers to the base
 * class.
 */
package com.nordetix.venus.panel;

import com.nordetix.venus.R;
import com.nordetix.venus.constants.FilterConstants;

public class FilterToolFragment extends BaseFilterFragment {

	@Override
	public int[] getLevelRange() {
		return FilterConstants.LEVEL_RANGE;
	}

	@Override
	public int[] getDefaultValues() {
		return FilterConstants.DEFAULT_LEVELS;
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
	public int getTitleRes() {
		return R.string.m_lighting;
	}

	@Override
	protected void updateViews() {
		super.updateViews();
	}

	@Override
	public boolean shouldAutoApply() {
		return false;
	}

}
