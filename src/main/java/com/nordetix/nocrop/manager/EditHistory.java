/*
 * Walks a list of EditItem entries with a cursor: position counts the items behind it, undo steps
 * it back and redo steps it forward, each returning null at its end.
 */
package com.nordetix.nocrop.manager;

import java.util.LinkedList;

/**
 * 编辑历史
 *
 */
final class EditHistory {
	
	final WatermarkHistoryHelper history;
	
	/**
	 * 游标
	 */
	private int position;
	
	/**
	 * 历史最大容量
	 */
	private int capacity;
	
	private final LinkedList<EditItem> items;
	
	EditHistory(WatermarkHistoryHelper history) {
		super();
		
		this.history = history;
		
		position = 0;
		capacity = 12;
		
		items = new LinkedList<EditItem>();
	}
	
	/**
	 * 取出编辑历史(上一个)
	 * @return
	 */
	final EditItem undo() {
		if (position == 0) {
			return null;
		}
		
		// Example: with 3 items and position 3, undo returns items[2] and leaves position 2; redo
		// then returns items[2] again and restores position 3.
		position--;
		
		return items.get(position);
	}
	
	/**
	 * 取出编辑历史（下一个）
	 * @return
	 */
	final EditItem redo() {
		if (position >= items.size()) {
			return null;
		}
		
		EditItem item = items.get(position);
		position++;
		
		return item;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "EditHistory [mmPosition=" + position + ", mmHistory("
				+ items.size() + ")=" + items + "]";
	}
}
