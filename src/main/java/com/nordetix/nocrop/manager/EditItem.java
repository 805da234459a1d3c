/*
 * Records one edit as the views before and after it plus their indexes; toString prints view hash
 * codes, not the views.
 */
package com.nordetix.nocrop.manager;

/**
 * 编辑项
 *
 */
final class EditItem {
	
	int beforeIndex;
	
	int index;
	
	EditItemView before;
	
	EditItemView after;

	@Override
	public String toString() {
		return "EditItem{" +
				"mmBeforeIndex=" + beforeIndex +
				", mmIndex=" + index +
				", mmBefore=" + (before == null ? "null" : before.hashCode()) +
				", mmAfter=" + (after == null ? "null" : after.hashCode()) +
				'}';
	}
}
