/*
 * Binds an EditHistoryListener to a WatermarkHistoryHelper; the listener interface declares no
 * methods.
 */
package com.nordetix.nocrop.manager;

class HistoryBinder implements EditHistoryListener {

	final WatermarkHistoryHelper history;
	
	/**
	 * @param history
	 */
	HistoryBinder(WatermarkHistoryHelper history) {
		this.history = history;
	}
}
