/*
 * Lets a panel ask its host to reset categories or close a fragment class.
 */
package com.nordetix.venus.panel;

public interface FilterPanelListener {
	void onCategoryReset();
	void requestClose(Class<? extends UpdatableFragment> closedClass);
}
