/*
 * Callbacks for touches on an edit item, where isGoTouch tells a press on the current selection
 * apart from a new selection, and for taps on the item's delete and edit handles.
 */
package com.nordetix.nocrop.widget;

import com.nordetix.nocrop.manager.EditItemView;

public interface TargetTapListener {
	
	void onTargetTouch(EditItemView target, boolean isGoTouch);
	
	void onDelete(EditItemView target);
	
	void onEdit(EditItemView target);

}
