package com.nordetix.nocrop.manager;

/**
 * WatermarkManager calls this after each undo or redo.
 */
public interface HistoryChangeListener {

	void onHistoryChanged();

}
